// Stand-in for Minecraft's ServerPlayNetworkHandler: links a server player to its client.
package net.minecraft;

public class class_3244 {
    public class_3222 field_14140;
    public final class_310 client;

    public class_3244(class_3222 player, class_310 client) {
        this.field_14140 = player;
        this.client = client;
    }

    public class_3222 method_32311() {
        return field_14140;
    }
}
