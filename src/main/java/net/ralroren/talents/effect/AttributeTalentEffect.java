/*
 * Gives a player one attribute modifier worth baseValue plus the talent level, under an id built
 * from the attribute's registry path, so each apply replaces the earlier amount rather than
 * stacking.
 */
package net.ralroren.talents.effect;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class AttributeTalentEffect implements TalentEffect {
    private final class_6880<class_1320> attribute;
    private final double baseValue;
    private final class_1322.class_1323 operation;

    public AttributeTalentEffect(class_6880<class_1320> attribute, double baseValue, class_1322.class_1323 operation) {
        this.attribute = attribute;
        this.baseValue = baseValue;
        this.operation = operation;
    }

    @Override
    public void apply(class_1657 user, class_1309 target, int level) {
        class_1324 instance = user.method_5996(this.attribute);
        // Players without this attribute are skipped.
        if (instance == null) return;
        class_2960 attributeIdentifier = class_7923.field_41190.method_10221(this.attribute.comp_349());
        String path = attributeIdentifier.method_12832() + "_talent_boost";
        // An attribute whose registry path is x gets combatmod:x_talent_boost.
        class_2960 identifier = class_2960.method_60655("combatmod", path);
        // Removing first is what lets a level-up or a reapply swap the amount.
        instance.method_6195().stream().filter(entityAttributeModifier -> entityAttributeModifier.method_60718(identifier)).forEach(instance::method_6202);
        // ATTACK at level 3: 2.5 + 3 = 5.5.
        class_1322 modifier = new class_1322(identifier, baseValue + level, this.operation);
        instance.method_26837(modifier);
    }
}
