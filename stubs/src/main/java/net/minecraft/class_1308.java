// Stand-in for Minecraft's MobEntity: a mob that can attack with its attack damage.
package net.minecraft;

public class class_1308 extends class_1309 {
    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6121(class_3218 world, class_1297 target) {
        return target instanceof class_1309 living && living.method_64397(world, method_48923().method_48812(this), (float) method_26825(class_5134.field_23721));
    }
}
