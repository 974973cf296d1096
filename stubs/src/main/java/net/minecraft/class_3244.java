// Stand-in for Minecraft's ServerPlayNetworkHandler: links a server player to its client.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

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

    /** The player's attack on an entity as the server handles it: the Fabric callback first, then the vanilla attack on PASS. */
    public void attack(class_1297 target) {
        if (AttackEntityCallback.EVENT.invoker().interact(field_14140, field_14140.method_37908(), class_1268.field_5808, target, null) == class_1269.field_5811) {
            field_14140.method_7324(target);
        }
    }
}
