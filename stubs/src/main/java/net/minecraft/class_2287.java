// Stand-in for Minecraft's ItemStackArgumentType: an item id from the item registry.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

public class class_2287 implements ArgumentType<class_1792> {
    private static final DynamicCommandExceptionType UNKNOWN = new DynamicCommandExceptionType(id -> class_2561.method_43469("argument.item.id.invalid", id));

    public static class_2287 method_9776() {
        return new class_2287();
    }

    /**
     * Vanilla also reads bracketed components after the id and yields an ItemStackArgument; this
     * stub returns the bare item.
     */
    @Override
    public class_1792 parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        class_2960 id = class_2960.method_12835(reader);
        class_1792 item = class_7923.field_41178.get(id);
        if (item == null) {
            reader.setCursor(start);
            throw UNKNOWN.createWithContext(reader, id);
        }
        return item;
    }
}
