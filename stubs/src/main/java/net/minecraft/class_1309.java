// Stand-in for Minecraft's LivingEntity: health with a hurt cooldown, attributes, equipment, status effects and NBT.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private class_1268 activeHand;
    private float health;
    private float field_6253;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        for (class_6880<class_1320> attribute : List.of(class_5134.field_23716, class_5134.field_23721, class_5134.field_23723, class_5134.field_23724, class_5134.field_23725, class_5134.field_23718)) {
            attributes.put(attribute, new class_1324(attribute.comp_349()));
        }
        health = method_6063();
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    public double method_26825(class_6880<class_1320> attribute) {
        return attributes.get(attribute).method_6194();
    }

    public float method_6063() {
        return (float) method_26825(class_5134.field_23716);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public boolean method_29504() {
        return health <= 0;
    }

    public void method_6025(float amount) {
        if (health > 0) method_6033(health + amount);
    }

    public int method_6096() {
        return (int) Math.floor(method_26825(class_5134.field_23724));
    }

    /**
     * Ignores source and world and subtracts the raw amount. The real method also lowers damage
     * for armor, enchantments and effects.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (method_29504()) return false;
        if (field_6008 > 10) {
            // Within the cooldown of the last hit only the part above that hit's damage counts.
            if (amount <= field_6253) return false;
            method_6033(health - (amount - field_6253));
        } else {
            field_6008 = 20;
            method_6033(health - amount);
        }
        field_6253 = amount;
        return true;
    }

    /**
     * Writes nothing. The real method saves health and other living data.
     */
    public void method_5652(class_2487 nbt) {
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
    }

    /**
     * Overwrites any effect of the same kind. The real method may upgrade or keep the existing
     * effect.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }
}
