// Stand-in for Fabric API's ArgumentTypeRegistry: adds a mod's argument type to the game's argument types.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.arguments.ArgumentType;
import net.minecraft.class_2314;
import net.minecraft.class_2316;
import net.minecraft.class_2960;

public final class ArgumentTypeRegistry {
    public static <A extends ArgumentType<?>> void registerArgumentType(class_2960 id, Class<? extends A> type, class_2314<A> serializer) {
        class_2316.register(id, type, serializer);
    }
}
