// Stand-in for Minecraft's HungerManager.
package net.minecraft;

public class class_1702 {
    private float saturation = 5.0f;

    public float method_7589() {
        return saturation;
    }

    public void method_7581(float saturation) {
        this.saturation = saturation;
    }
}
