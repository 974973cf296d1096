// Stand-in for Minecraft's Mouse: whether the cursor is locked to the game.
package net.minecraft;

public class class_312 {
    private boolean locked = true;

    public void method_1612() {
        locked = true;
    }

    public void method_1610() {
        locked = false;
    }
}
