/*
 * Deals level points of damage back to target through a source made by method_48818 from the user,
 * then sends status byte 33 for the user. It runs only on a server world with a positive level and
 * a target.
 */
package net.ralroren.talents.effect;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

public class ThronsTalentEffect implements TalentEffect {
    @Override
    public void apply(class_1657 user, class_1309 target, int level) {
        if (level <= 0) return;
        if (target == null) return;

        if (user.method_37908() instanceof class_3218 world) {
            // 主动对攻击者造成伤害
            // 比如：玩家等级 1 -> 反伤 1 点攻击力 (1.0F * level)
            float reflectDamage = 1.0F * level;

            // user: 受击者
            // target: 攻击者
            target.method_64397(world, user.method_48923().method_48818(user), reflectDamage);
            user.method_37908().method_8421(user, (byte) 33);
        }
    }
}
