// Stand-in for Minecraft's PersistentProjectileEntity (arrows): owner, flight direction and entity hits.
package net.minecraft;

public abstract class class_1665 extends class_1297 {
    private class_1297 owner;
    private final double damage = 2.0;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    public class_1297 method_24921() {
        return owner;
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        method_36457(pitch);
        method_36456(yaw);
    }

    public void method_7454(class_3966 hit) {
        if (hit.method_17782() instanceof class_1309 target && method_37908() instanceof class_3218 world) {
            // Always deals the flat 2.0. A real arrow scales its damage by its speed.
            target.method_64397(world, method_48923().method_48803(this, owner), (float) damage);
        }
    }
}
