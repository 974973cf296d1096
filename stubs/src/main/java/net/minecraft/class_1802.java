// Stand-in for Minecraft's Items: the few vanilla items the mod and the host use.
package net.minecraft;

import java.util.function.Function;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air", class_1792::new, 64);
    /**
     * Unlike vanilla, this diamond sword carries no attack damage, attack speed or durability
     * settings, only a stack size of 1.
     */
    public static final class_1792 field_8802 = register("diamond_sword", class_1792::new, 1);
    public static final class_1792 field_8102 = register("bow", class_1753::new, 1);
    public static final class_1792 field_8107 = register("arrow", class_1792::new, 64);
    public static final class_1792 field_8255 = register("shield", class_1819::new, 1);

    private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> factory, int maxCount) {
        class_2960 id = class_2960.method_60655("minecraft", name);
        return class_2378.method_10230(class_7923.field_41178, id, factory.apply(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id)).method_7889(maxCount)));
    }
}
