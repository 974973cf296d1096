// Stand-in for Minecraft's EntityArgumentType, players() only.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.Collection;
import java.util.List;

public class class_2186 implements ArgumentType<class_2300> {
    private static final SimpleCommandExceptionType INVALID = new SimpleCommandExceptionType(class_2561.method_43471("argument.entity.invalid"));
    private static final SimpleCommandExceptionType NOT_FOUND = new SimpleCommandExceptionType(class_2561.method_43471("argument.entity.notfound.player"));

    public static class_2186 method_9308() {
        return new class_2186();
    }

    public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        List<class_3222> players = context.getArgument(name, class_2300.class).method_9813(context.getSource());
        if (players.isEmpty()) throw NOT_FOUND.create();
        return players;
    }

    @Override
    public class_2300 parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // Accepts only @a, @p, @s or a name, with no bracket filters. Real selectors also include
        // @e, @r and filters.
        if (reader.canRead(2) && reader.peek() == '@' && "aps".indexOf(reader.getString().charAt(start + 1)) >= 0) {
            reader.setCursor(start + 2);
            return new class_2300(reader.getString().substring(start, start + 2));
        }
        String name = reader.readUnquotedString();
        if (name.isEmpty() || name.startsWith("@")) {
            reader.setCursor(start);
            throw INVALID.createWithContext(reader);
        }
        return new class_2300(name);
    }
}
