/*
 * Adds talent effects after an arrow's method_7454 has finished, but only when the hit entity is a
 * class_1309 and the arrow's method_24921 owner is a class_1657. The owner's PlayerTalentData
 * supplies three levels, each checked on its own. CRITICAL_ARROW gives a random extra hit with
 * particles, FLAME passes a level-based value to the target's method_5639, and BLOW adds a hit
 * scaled by the target's method_6096. Both extra hits are credited to the arrow and the player
 * through a source from method_48803. They happen only on a class_3218 world.
 */
package net.ralroren.talents.mixin;

import net.ralroren.talents.util.PlayerEntityAccessor;
import net.ralroren.talents.util.PlayerTalentData;
import net.ralroren.talents.util.Talents;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3966;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public abstract class ArrowEntityMixin {
    @Inject(method = "method_7454", at = @At("TAIL"))
    public void entityCollision(class_3966 entityHitResult, CallbackInfo ci) {
        if (entityHitResult.method_17782() instanceof class_1309 livingEntity) {
            class_1665 arrow = (class_1665) (Object) this;

            if ((arrow.method_24921() instanceof class_1657 player)) {
                PlayerTalentData data = ((PlayerEntityAccessor) player).getTalentData();

                // Critical Arrow
                int criticalArrowLevel = data.getTalentLevel(Talents.CRITICAL_ARROW.getId());
                if (criticalArrowLevel > 0 && player.method_37908() instanceof class_3218 serverWorld) {
                    class_5819 random = player.method_59922();
                    // Chance and bonus grow linearly with the level: level 3 gives a chance of 0.3
                    // and a bonus of 15.0. From level 10 the chance is 1.0 or more.
                    float chance = 0.1f * criticalArrowLevel;
                    if (random.method_43057() < chance) {
                        float bonus = 5.0f * criticalArrowLevel;
                        // The arrow's own hit has just started the target's hurt cooldown, which
                        // would swallow most of the bonus, so it is reset first.
                        livingEntity.field_6008 = 0;
                        livingEntity.method_64397(serverWorld, player.method_48923().method_48803(arrow, player), bonus);
                        serverWorld.method_65096(class_2398.field_11205,
                                livingEntity.method_23317(),
                                livingEntity.method_23318()+1,
                                livingEntity.method_23321(),
                                50,
                                0.2, 0.2, 0.2,
                                0.0);
                    }
                }


                // Flame
                int flameLevel = data.getTalentLevel(Talents.FLAME.getId());
                if (flameLevel > 0) {
                    // Unlike the two extra hits, this runs whatever kind of world the player is
                    // in; level 2 passes 4.
                    livingEntity.method_5639(2 * flameLevel);
                }

                int blowLevel = data.getTalentLevel(Talents.BLOW.getId());
                // The target's method_6096 must be above 0, so a target with none gets no bonus.
                if (blowLevel > 0 && livingEntity.method_6096() > 0) {
                    // Bonus damage scales with the target's armor
                    if (player.method_37908() instanceof class_3218 serverWorld) {
                        // A target with method_6096 of 10 hit by a BLOW level 2 player takes 10 *
                        // 0.5 * 2 = 10.0 extra.
                        float bonusDamage = livingEntity.method_6096() * 0.5f * blowLevel;
                        // Cleared again because the critical bonus just above may have restarted
                        // the cooldown.
                        livingEntity.field_6008 = 0;
                        livingEntity.method_64397(serverWorld, player.method_48923().method_48803(arrow, player), bonusDamage);
                    }
                }


            }
        }
    }




}
