/*
 * Passes level × 0.25 to the user's method_6025, ignoring target; levels at or below 0 return
 * early, and level 4 gives 1.0.
 */
package net.ralroren.talents.effect;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

public class LifeStealTalentEffect implements TalentEffect {
    @Override
    public void apply(class_1657 user, class_1309 target, int level) {
        if(level <= 0) return;
        float healAmount = level * 0.25f;
        user.method_6025(healAmount);
    }
}
