/*
 * Effect whose apply leaves player and target unchanged; TalentEffects exposes it as FEATHER_FALL.
 */
package net.ralroren.talents.effect;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

public class FreefellTalentEffect implements TalentEffect {
    @Override
    public void apply(class_1657 user, class_1309 target, int level) {
        // TODO 羽落到底天赋逻辑;
    }
}
