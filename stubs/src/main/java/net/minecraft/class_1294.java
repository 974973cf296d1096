// Stand-in for Minecraft's StatusEffects: speed (beneficial) and the harmful effects.
package net.minecraft;

public final class class_1294 {
    /**
     * Registration order differs from Minecraft's, where speed comes before poison, so raw ids
     * differ.
     */
    public static final class_6880<class_1291> field_5899 = register("poison");
    public static final class_6880<class_1291> field_5904 = register("speed");
    public static final class_6880<class_1291> field_5909 = register("slowness");
    public static final class_6880<class_1291> field_5901 = register("mining_fatigue");
    public static final class_6880<class_1291> field_5921 = register("instant_damage");
    public static final class_6880<class_1291> field_5916 = register("nausea");
    public static final class_6880<class_1291> field_5919 = register("blindness");
    public static final class_6880<class_1291> field_5903 = register("hunger");
    public static final class_6880<class_1291> field_5911 = register("weakness");
    public static final class_6880<class_1291> field_5920 = register("wither");
    public static final class_6880<class_1291> field_5902 = register("levitation");
    public static final class_6880<class_1291> field_5908 = register("unluck");
    public static final class_6880<class_1291> field_16595 = register("bad_omen");
    public static final class_6880<class_1291> field_38092 = register("darkness");
    public static final class_6880<class_1291> field_50121 = register("infested");
    public static final class_6880<class_1291> field_50120 = register("oozing");
    public static final class_6880<class_1291> field_50119 = register("weaving");
    public static final class_6880<class_1291> field_50118 = register("wind_charged");
    public static final class_6880<class_1291> field_50117 = register("raid_omen");
    public static final class_6880<class_1291> field_50116 = register("trial_omen");

    /**
     * Effects here are bare, with no category, colour or attributes as Minecraft's have.
     */
    private static class_6880<class_1291> register(String name) {
        return class_7923.field_41174.method_47983(class_2378.method_10230(class_7923.field_41174, class_2960.method_60655("minecraft", name), new class_1291()));
    }
}
