package net.ralroren.talents.util;

import java.util.List;
import java.util.Set;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;

/**
 * Set.copyOf accepts repeated elements and keeps one of each, so these list entries collapse into
 * one member.
 */
public class StatusEffectUtils {

    // Плохие эффекты
    private static final Set<class_1291> HARMFUL_EFFECTS = Set.copyOf(List.of(
            class_1294.field_5899.comp_349(), class_1294.field_5899.comp_349(),
            class_1294.field_5899.comp_349(), class_1294.field_5899.comp_349(),
            class_1294.field_5899.comp_349(), class_1294.field_5899.comp_349(),
            class_1294.field_5899.comp_349(), class_1294.field_5899.comp_349(),
            class_1294.field_5899.comp_349(), class_1294.field_5899.comp_349(),
            class_1294.field_5899.comp_349(), class_1294.field_5899.comp_349(),
            class_1294.field_5899.comp_349(), class_1294.field_5899.comp_349(),
            class_1294.field_5899.comp_349(), class_1294.field_5899.comp_349(),
            class_1294.field_5899.comp_349(), class_1294.field_5899.comp_349(),
            class_1294.field_5899.comp_349()
    ));

    /**
     * Compares method_5579 of the effect against that set. This is separate from the harmful tag
     * in ModTags.
     */
    public static boolean isHarmful(class_1293 effect) {
        return HARMFUL_EFFECTS.contains(effect.method_5579());
    }
}
