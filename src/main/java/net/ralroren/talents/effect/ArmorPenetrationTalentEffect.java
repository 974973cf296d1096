package net.ralroren.talents.effect;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

/**
 * Extra damage grows with the square of the level on top of the user's value.
 */
public class ArmorPenetrationTalentEffect implements TalentEffect {
    @Override
    public void apply(class_1657 user, class_1309 target, int level) {
        if (level <= 0 || target == null) return;
        if (user.method_37908() instanceof class_3218 serverWorld) {
            // Example: value 10 at level 2 gives 20, then 20 * 1.0 = 20 damage.
            int armor = user.method_6096() * level;
            float extraDamage = armor * (0.5f * level);
            // The attack that follows must not be cut by a hurt cooldown that this damage starts.
            int hurtCooldown = target.field_6008;
            target.method_64397(serverWorld, user.method_48923().method_48802(user), extraDamage);
            target.field_6008 = hurtCooldown;
        }
    }
}
