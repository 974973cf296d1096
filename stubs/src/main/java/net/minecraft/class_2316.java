// Stand-in for Minecraft's ArgumentTypes: the argument types a command tree may hold, vanilla's included.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import java.util.HashMap;
import java.util.Map;

public final class class_2316 {
    private static final Map<Class<?>, class_2314<?>> CLASS_MAP = new HashMap<>();
    private static final Map<class_2960, class_2314<?>> BY_ID = new HashMap<>();

    static {
        // Only these three types are known, so any other vanilla argument type fails the tree
        // check in class_2170.
        register(class_2960.method_60655("brigadier", "integer"), IntegerArgumentType.class, class_2319.method_41998(access -> IntegerArgumentType.integer()));
        register(class_2960.method_60655("minecraft", "entity"), class_2186.class, class_2319.method_41998(access -> class_2186.method_9308()));
        register(class_2960.method_60655("minecraft", "item_stack"), class_2287.class, class_2319.method_41998(access -> class_2287.method_9776()));
    }

    public static <A extends ArgumentType<?>> void register(class_2960 id, Class<? extends A> type, class_2314<A> serializer) {
        if (BY_ID.putIfAbsent(id, serializer) != null || CLASS_MAP.putIfAbsent(type, serializer) != null) {
            throw new IllegalArgumentException("Argument type " + id + " is already registered");
        }
    }

    public static boolean method_10019(ArgumentType<?> type) {
        return CLASS_MAP.containsKey(type.getClass());
    }
}
