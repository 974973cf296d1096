/*
 * Unless target is null or its method_5753 check is true, passes 0.5 × level to method_5639; level
 * 4 gives 2.0.
 */
package net.ralroren.talents.effect;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

public class FireSwordTalentEffect implements TalentEffect {
    @Override
    public void apply(class_1657 user, class_1309 target, int level) {
        if(target == null) return;
        if(!target.method_5753()) {
            float totalTicks = 0.5f * level;
            target.method_5639(totalTicks);
        }
    }
}
