// Stand-in for Minecraft's StatusEffects: poison (harmful) and speed (beneficial).
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5899 = register("poison");
    public static final class_6880<class_1291> field_5904 = register("speed");

    private static class_6880<class_1291> register(String name) {
        return class_7923.field_41174.method_47983(class_2378.method_10230(class_7923.field_41174, class_2960.method_60655("minecraft", name), new class_1291()));
    }
}
