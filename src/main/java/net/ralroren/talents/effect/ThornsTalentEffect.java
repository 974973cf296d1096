/*
 * Deals thorns damage from the player to the target, scaled by talent level, on the server side
 * only.
 */
package net.ralroren.talents.effect;

import net.ralroren.api.talents.effect.TalentEffect;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ThornsTalentEffect implements TalentEffect {


    @Override
    public void apply(Player user, LivingEntity target, int level) {
        if (level <= 0|| target == null) return;
        Level world = user.level();
        // Client-side worlds are skipped because hurtServer needs a ServerLevel.
        if (!(world instanceof ServerLevel)) return;
        ServerLevel serverWorld = (ServerLevel) world;

        // Damage grows linearly with level, so level 3 deals 3 points.
        float reflectedDamage = 1f * level;
        target.hurtServer(serverWorld, user.damageSources().thorns(user), reflectedDamage);

        user.level().broadcastEntityEvent(user, (byte) 33);
    }
}
