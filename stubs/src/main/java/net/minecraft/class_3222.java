// Stand-in for Minecraft's ServerPlayerEntity: a player on the server with its network handler.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer server;
    public class_3244 field_13987;
    public int permissionLevel = 4;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.server = server;
    }

    public class_2168 method_64396() {
        return new class_2168(server, this, permissionLevel, message -> method_7353(message, false));
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
    }

    public void method_14203(class_3222 oldPlayer, boolean alive) {
        // Only 36 slots and health are copied, and only when alive; Minecraft copies more and
        // keeps items after death under keepInventory.
        if (alive) {
            for (int i = 0; i < 36; i++) method_31548().method_5447(i, oldPlayer.method_31548().method_5438(i));
            method_6033(oldPlayer.method_6032());
        }
    }
}
