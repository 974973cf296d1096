package net.ralroren.talents.util;

import java.util.List;
import java.util.Set;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;

/**
 * The harmful effects, one of each, by their effect values.
 */
public class StatusEffectUtils {

    // Плохие эффекты
    private static final Set<class_1291> HARMFUL_EFFECTS = Set.copyOf(List.of(
            class_1294.field_5909.comp_349(), class_1294.field_5901.comp_349(),
            class_1294.field_5921.comp_349(), class_1294.field_5916.comp_349(),
            class_1294.field_5919.comp_349(), class_1294.field_5903.comp_349(),
            class_1294.field_5911.comp_349(), class_1294.field_5899.comp_349(),
            class_1294.field_5920.comp_349(), class_1294.field_5902.comp_349(),
            class_1294.field_5908.comp_349(), class_1294.field_16595.comp_349(),
            class_1294.field_38092.comp_349(), class_1294.field_50121.comp_349(),
            class_1294.field_50120.comp_349(), class_1294.field_50119.comp_349(),
            class_1294.field_50118.comp_349(), class_1294.field_50117.comp_349(),
            class_1294.field_50116.comp_349()
    ));

    /**
     * Compares the effect value of method_5579 against that set. This is separate from the
     * harmful tag in ModTags.
     */
    public static boolean isHarmful(class_1293 effect) {
        return HARMFUL_EFFECTS.contains(effect.method_5579().comp_349());
    }
}
