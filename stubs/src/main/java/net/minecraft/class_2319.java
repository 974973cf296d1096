// Stand-in for Minecraft's ConstantArgumentSerializer.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import java.util.function.Function;

public record class_2319<A extends ArgumentType<?>>(Function<class_7157, A> factory) implements class_2314<A> {
    public static <A extends ArgumentType<?>> class_2319<A> method_41998(Function<class_7157, A> factory) {
        return new class_2319<>(factory);
    }

    @Override
    public A create(class_7157 registryAccess) {
        return factory.apply(registryAccess);
    }
}
