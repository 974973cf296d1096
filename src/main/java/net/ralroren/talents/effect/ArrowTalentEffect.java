/*
 * Effect whose apply leaves player and target unchanged, backing both CRITICAL_ARROW and
 * MULTISHOT.
 */
package net.ralroren.talents.effect;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

public class ArrowTalentEffect implements TalentEffect {
    @Override
    public void apply(class_1657 user, class_1309 target, int level) {
        // TODO 箭矢天赋逻辑待实现
    }
}
