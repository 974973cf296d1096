/*
 * For any positive level, when the user's method_5809 check is true, calls method_33572(false) on
 * the user; target is never read.
 */
package net.ralroren.talents.effect;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

public class ProtectionTalentEffect implements TalentEffect {
    @Override
    public void apply(class_1657 user, class_1309 target, int level) {
        if (level <= 0) return;

        // 灭火
        if (user.method_5809()) {
            user.method_33572(false);
        }
    }
}
