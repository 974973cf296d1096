/*
 * Holds a PlayerTalentData on each class_3222 instance, writing it to nbt at the tail of
 * method_5652 and reading it at the tail of method_5749. In method_14203 it copies the data over
 * from the old instance. After the copy or the load, TalentManager.applyAllTalentEffects runs for
 * this player so its effects follow the new data.
 */
package net.ralroren.talents.mixin;

import net.ralroren.talents.event.TalentManager;
import net.ralroren.talents.util.PlayerEntityAccessor;
import net.ralroren.talents.util.PlayerTalentData;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin implements PlayerEntityAccessor {

    @Unique
    private final PlayerTalentData talentData = new PlayerTalentData();
    @Override
    public PlayerTalentData getTalentData() {
        return talentData;
    }

    @Inject(method = "method_14203", at = @At("TAIL"))
    public void copyDataFrom(class_3222 oldPlayer, boolean alive, CallbackInfo ci){
        // Copy talent data
        if (oldPlayer instanceof PlayerEntityAccessor oldAccessor) {
            // Copies from the old instance whatever the value of alive.
            getTalentData().copyFrom(oldAccessor.getTalentData());
        }
        // Reapply Effects

       TalentManager.applyAllTalentEffects((class_1657) (Object) this);
    }

    @Inject(method =  "method_5749", at = @At("TAIL"))
    public void readTalentData(class_2487 nbt, CallbackInfo ci) {
        // The read comes before applyAllTalentEffects, so effects are rebuilt from the levels just
        // loaded.
        talentData.readTalentDataFromNbt(nbt);

       TalentManager.applyAllTalentEffects((class_1657) (Object) this);
    }


    @Inject(method =  "method_5652", at =  @At("TAIL"))
    public void writeTalentData(class_2487 nbt, CallbackInfo ci) {
        talentData.writeTalentDataToNbt(nbt);
    }
}
