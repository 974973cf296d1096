// Stand-in for Minecraft's Registries.
package net.minecraft;

/**
 * Only three of Minecraft's many registries.
 */
public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_1291> field_41174 = new class_2378<>(class_7924.field_41208);
    public static final class_2378<class_1320> field_41190 = new class_2378<>(class_7924.field_41251);
}
