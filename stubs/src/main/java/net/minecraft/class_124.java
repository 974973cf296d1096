// Stand-in for Minecraft's Formatting (chat colours).
package net.minecraft;

public enum class_124 {
    field_1054, // YELLOW
    field_1061  // RED
}
