// Stand-in for Minecraft's EntityAttributeInstance: base value plus its ADD_VALUE modifiers.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_1324 {
    private double base;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(class_1320 attribute) {
        this.base = attribute.method_45329();
    }

    public Set<class_1322> method_6195() {
        return Set.copyOf(modifiers.values());
    }

    public class_1322 method_6199(class_2960 id) {
        return modifiers.get(id);
    }

    public void method_26837(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    public void method_6202(class_1322 modifier) {
        modifiers.remove(modifier.id());
    }

    public void method_6192(double base) {
        this.base = base;
    }

    /**
     * Sums only additive modifiers and never clamps. The real value also applies multiplier
     * operations and clamps to the attribute's range.
     */
    public double method_6194() {
        return base + modifiers.values().stream().mapToDouble(class_1322::value).sum();
    }
}
