// Stand-in for Minecraft's EntityAttributes, with the players' base values.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = register("max_health", 20.0);
    /**
     * Vanilla's attack damage attribute defaults to 2.0, and only players get a base of 1.0; here
     * the default itself is 1.0.
     */
    public static final class_6880<class_1320> field_23721 = register("attack_damage", 1.0);
    public static final class_6880<class_1320> field_23723 = register("attack_speed", 4.0);
    public static final class_6880<class_1320> field_23724 = register("armor", 0.0);
    public static final class_6880<class_1320> field_23725 = register("armor_toughness", 0.0);
    public static final class_6880<class_1320> field_23718 = register("knockback_resistance", 0.0);

    private static class_6880<class_1320> register(String name, double fallback) {
        return class_7923.field_41190.method_47983(class_2378.method_10230(class_7923.field_41190, class_2960.method_60655("minecraft", name), new class_1320(fallback)));
    }
}
