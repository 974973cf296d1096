// Stand-in for Minecraft's EntityAttribute: a kind of attribute with its default value.
package net.minecraft;

public class class_1320 {
    private final double fallback;

    public class_1320(double fallback) {
        this.fallback = fallback;
    }

    public double method_45329() {
        return fallback;
    }
}
