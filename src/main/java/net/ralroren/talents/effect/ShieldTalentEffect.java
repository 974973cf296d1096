/*
 * Effect whose apply leaves player and target unchanged; TalentEffects exposes it as SHIELD.
 */
package net.ralroren.talents.effect;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

public class ShieldTalentEffect implements TalentEffect {
    @Override
    public void apply(class_1657 user, class_1309 target, int level) {
        // TODO 盾牌天赋逻辑;
    }
}
