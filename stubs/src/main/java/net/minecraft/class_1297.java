// Stand-in for Minecraft's Entity: world, position, rotation, age, fire ticks, hurt cooldown and a random.
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private int fireTicks;
    private boolean sneaking;
    public int field_6012;
    public int field_6008;
    protected final class_5819 field_5974 = new class_5819();

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /**
     * Eye height is a fixed 1.62 for every entity here. In the real game it depends on the entity
     * type and pose.
     */
    public double method_23320() {
        return y + 1.62;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    /**
     * Always false here. The real method reports whether the entity type is fire immune.
     */
    public boolean method_5753() {
        return false;
    }

    public boolean method_5809() {
        return fireTicks > 0;
    }

    public int method_20802() {
        return fireTicks;
    }

    public void method_5639(float seconds) {
        fireTicks = Math.max(fireTicks, (int) (seconds * 20));
    }

    public void method_33572(boolean onFire) {
        if (!onFire) fireTicks = 0;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public class_2561 method_5476() {
        return class_2561.method_43470(type.name());
    }

    /**
     * Burning only counts down here. A real burning entity also takes fire damage during its tick.
     */
    public void method_5773() {
        field_6012++;
        if (fireTicks > 0) fireTicks--;
        if (field_6008 > 0) field_6008--;
    }
}
