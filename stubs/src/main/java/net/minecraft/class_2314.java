// Stand-in for Minecraft's ArgumentSerializer: rebuilds an argument type on the client side.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;

public interface class_2314<A extends ArgumentType<?>> {
    A create(class_7157 registryAccess);
}
