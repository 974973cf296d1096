/*
 * Holds one tag key over status effects, with path "harmful" in the "combatmod" namespace, kept
 * apart from the fixed set in StatusEffectUtils.
 */
package net.ralroren.talents.util;

import net.minecraft.class_1291;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTags {
    public static final class_6862<class_1291> HARMFUL_EFFECTS =
            class_6862.method_40092(class_7924.field_41208, class_2960.method_60655("combatmod", "harmful"));
}
