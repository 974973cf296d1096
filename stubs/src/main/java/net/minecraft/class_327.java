// Stand-in for Minecraft's TextRenderer (text is drawn by class_332 with a java.awt font).
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;
}
