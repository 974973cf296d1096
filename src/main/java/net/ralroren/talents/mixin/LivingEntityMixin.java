/*
 * Hooks class_1309 so that class_1657 instances get three defensive talents. Effects passed to
 * method_6092 are rebuilt shorter and weaker when their entry is in ModTags.HARMFUL_EFFECTS
 * (RESILIENCE). At the head of method_64397, a ready SHIELD talent puts a new field_8255 stack
 * into the field_6171 slot, cancels the call and starts its cooldown. The two unique fields hold
 * the replaced stack until the tail of a later method_64397 call or the head of method_5652 puts
 * it back. At the tail of method_64397, THORNS also hits back at a class_1309 attacker.
 */
package net.ralroren.talents.mixin;

import net.ralroren.talents.util.ModTags;
import net.ralroren.talents.util.PlayerEntityAccessor;
import net.ralroren.talents.util.PlayerTalentData;
import net.ralroren.talents.util.Talents;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1819;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {


    /**
     * At HEAD with argsOnly and index 1, the returned value replaces the first argument before the
     * method body reads it. Returning the same object leaves the call unchanged.
     */
    @ModifyVariable(
            method = "method_6092",
            at = @At("HEAD"),
            index = 1,
            argsOnly = true
    )
    private class_1293 addEffect(class_1293 effect) {
        class_1309 self = (class_1309) (Object) this;
        if (self instanceof class_1657 player) {
            PlayerTalentData data = ((PlayerEntityAccessor) player).getTalentData();
            // The effect's type is looked up again in class_7923.field_41174 to get an entry that
            // can be tested against the tag.
            class_6880<class_1291> entry = class_7923.field_41174.method_47983(effect.method_5579().comp_349());
            if (entry.method_40220(ModTags.HARMFUL_EFFECTS)) {
                // Effect is harmful so apply Resilience logic
                int resilience = data.getTalentLevel(Talents.RESILIENCE.getId());
                // Duration drops 10% per level, with a floor of 20, so 400 at level 3 becomes 280.
                // From level 10 the factor is zero or less, so the result is 20, and an effect
                // shorter than 20 is raised to 20.
                int newDur = Math.max(20, (int) (effect.method_5584() * (1 - 0.1 * resilience)));
                // Integer division lowers the amplifier by one for every full three levels: level
                // 5 takes off 1 and level 6 takes off 2, never going below 0.
                int newAmplifier = Math.max(0, effect.method_5578() - (resilience / 3));
                // A new instance carries the other three values over unchanged, and the caller's
                // effect object is not modified.
                return new class_1293(
                        effect.method_5579(),
                        newDur,
                        newAmplifier,
                        effect.method_5591(),
                        effect.method_5581(),
                        effect.method_5592()
                );
            }else {
                return effect;
            }
        } else {
            return effect;
        }
    }
    /**
     * Copy of the stack that was in field_6171 before the swap; null when no swap is pending.
     */
    @Unique
    private class_1799 talents$originalStack = null;

    /**
     * True while a swapped-in stack is in place and stays true across repeated swaps, so the first
     * original is the one kept.
     */
    @Unique
    private boolean talents$temporaryShieldStack = false;

    @Inject(method = "method_64397", at = @At("HEAD"), cancellable = true)
    private void talents$applyShieldEffect(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309)(Object)this;
        if (entity instanceof class_1657 player) {
            PlayerTalentData data = ((PlayerEntityAccessor) player).getTalentData();
            int lvl = data.getTalentLevel(Talents.SHIELD.getId());
            if (lvl <= 0) return;

            long time = world.method_8510();

            // Level 1 waits 1000 and level 10 waits 100, in the units of the world's method_8510;
            // at level 11 the cooldown is 0.
            int cooldown = 100 * (11 - lvl);
            // When canActivateShield is false the hit goes on normally and no swap happens.
            if (!data.canActivateShield(time, cooldown)) return;

            if (!(player.method_6079().method_7909() instanceof class_1819) || player.method_6079().method_7909() instanceof class_1819) {
                // A shield swapped in before keeps the original stack it replaced.
                if (!talents$temporaryShieldStack) talents$originalStack = player.method_6079().method_7972();
                talents$temporaryShieldStack = true;
                player.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8255));
                player.method_6019(class_1268.field_5810);
                player.method_5660(true);
            }

            // Stores this hit's method_8510 time before the call is cancelled.
            data.updateCooldown(time);
            // Returning false cancels the call, so the tail injector does not run for it. The
            // swapped-in stack is put back when a later call reaches the tail, or before the
            // entity is saved.
            cir.setReturnValue(false);
        }
    }

    /**
     * Undoes a pending swap at the start of method_5652 with the same steps as the shield block in
     * talents$damage, so whatever method_5652 reads from field_6171 is the original stack.
     */
    @Inject(method = "method_5652", at = @At("HEAD"))
    private void talents$restoreShieldBeforeSave(class_2487 nbt, CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        if (talents$temporaryShieldStack && talents$originalStack != null) {
            entity.method_5673(class_1304.field_6171, talents$originalStack);
            talents$originalStack = null;
            talents$temporaryShieldStack = false;
            entity.method_5660(false);
        }
    }

    @Inject(method = "method_64397", at = @At("TAIL"))
    private void talents$damage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;
        if (entity instanceof class_1657 player) {

            // Shield
            if (talents$temporaryShieldStack && talents$originalStack != null) {
                player.method_5673(class_1304.field_6171, talents$originalStack);
                talents$originalStack = null;
                talents$temporaryShieldStack = false;
                player.method_5660(false);
            }

            // Thorns needs a class_1309 from method_5529; a source with none or with another kind
            // of entity skips it.
            if (source.method_5529() instanceof class_1309 attacker) {
                PlayerTalentData data = ((PlayerEntityAccessor) player).getTalentData();

                // Thorns
                int thornsLevel = data.getTalentLevel(Talents.THORNS.getId());
                // Returning here skips only thorns, because the shield restore above has already
                // run.
                if (thornsLevel <= 0) return;

                float thornsDamage = 1.0f * thornsLevel;
                // Deals 1.0 per level, so level 4 gives 4.0. The call goes through the attacker's
                // own method_64397, so this class's hooks run for the attacker too.
                attacker.method_64397(world, player.method_48923().method_48818(player), thornsDamage);

            }
        }
    }
}
