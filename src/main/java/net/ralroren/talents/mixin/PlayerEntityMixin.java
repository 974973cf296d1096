/*
 * Gives each class_1657 a PlayerTalentData and applies player-side talents from it. Saving in
 * method_5652 and loading in method_5749 write and read that data through the nbt at their head.
 * Other hooks scale the amount of an inner method_64397 call by PROTECTION and add HEAL
 * regeneration in method_5773. They also run the ARMOR_PENETRATION effect when method_7324 is
 * called with a class_1309.
 */
package net.ralroren.talents.mixin;

import net.ralroren.talents.event.TalentManager;
import net.ralroren.talents.util.PlayerEntityAccessor;
import net.ralroren.talents.util.PlayerTalentData;
import net.ralroren.talents.util.Talents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements PlayerEntityAccessor {

    /**
     * Made with each instance and, being final, never replaced; getTalentData returns it.
     */
    public final PlayerTalentData talentData = new PlayerTalentData();


    /**
     * Changes only argument 2 of the class_1309 method_64397 call made inside the player's own
     * method_64397; the player's own parameter is untouched.
     */
    @ModifyArg(
            method = "method_64397",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_64397(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)Z"),
            index = 2 // The float amount parameter
    )
    private float modifyDamage(float amount) {
        class_1657 player = (class_1657)(Object)this;
        PlayerTalentData data = ((PlayerEntityAccessor) player).getTalentData();

        // Protection
        int protectionLevel = data.getTalentLevel(Talents.PROTECTION.getId());
        if (protectionLevel > 0) {
            // Each level removes 2%: at level 5 the factor is 0.9, so 10.0 becomes 9.0, and at
            // level 50 the result is 0.
            float reducedDamage = 0.01f * protectionLevel * 2;
            return amount * (1.0f - reducedDamage);
        }

        return amount;
    }


    @Inject(method =  "method_5652", at = @At("HEAD"))
    private void saveTalentData(class_2487 nbt, CallbackInfo ci) {
        talentData.writeTalentDataToNbt(nbt);
    }

    // Regeneration
    @Inject(method = "method_5773", at = @At("HEAD"))
    public void increaseNaturalRegen(CallbackInfo ci) {
        class_1657 player = (class_1657)(Object)this;
        // Runs only when the world's field_9236 is false.
        if (!player.method_37908().field_9236) {
            if (player.method_7317() && player.method_7344().method_7589() > 0.0F) {
                int healLvl = TalentManager.getTalentLevel(player, Talents.HEAL);
                // Heals on one call in every 80 values of field_6012; level 3 adds 1.5 through
                // method_6025 each time.
                if (healLvl > 0 && player.field_6012 % 80 == 0) {
                    float healAmount = (healLvl) * 0.5f;
                    player.method_6025(healAmount);
                }
            }
        }


    }

    @Inject(method = "method_7324", at = @At("HEAD"))
    public void attack(class_1297 target, CallbackInfo ci) {
        if(target instanceof class_1309 entity) {
            // Called for every class_1309 target, even at level 0, and the effect's apply receives
            // that level.
            int level = TalentManager.getTalentLevel((class_1657)(Object) this,Talents.ARMOR_PENETRATION);
            Talents.ARMOR_PENETRATION.getEffect().apply((class_1657)(Object) this,entity, level);
        }

    }



    @Inject(method = "method_5749", at = @At("HEAD"))
    private void loadTalentData(class_2487 nbt, CallbackInfo ci) {
        talentData.readTalentDataFromNbt(nbt);
    }


    @Override
    public PlayerTalentData getTalentData() {
        return talentData;
    }
}
