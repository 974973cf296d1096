/*
 * After the bow's method_7840 finishes, spawns extra arrows for a player on a class_3218 world,
 * one per MULTISHOT level, fanned around the player's method_36454. Each new class_1667 starts
 * just under the player's method_23320 height, is aimed with method_24919 and added with
 * method_8649. At level 0 the loop never runs, and the return value in cir is not checked.
 */
package net.ralroren.talents.mixin;

import net.ralroren.talents.util.PlayerEntityAccessor;
import net.ralroren.talents.util.PlayerTalentData;
import net.ralroren.talents.util.Talents;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1753.class)
public abstract class BowItemMixin {

    @Inject(method = "method_7840", at = @At("TAIL"))
    private void onBowReleased(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfoReturnable<Boolean> cir) {
        if (user instanceof class_1657 player && world instanceof class_3218 serverWorld) {
            PlayerTalentData data = ((PlayerEntityAccessor) player).getTalentData();

            int multishotLevel = data.getTalentLevel(Talents.MULTISHOT.getId());
            for (int i = 0; i < multishotLevel; i++) {
                class_1665 arrow = new class_1667(class_1299.field_6122, world);
                arrow.method_5814(player.method_23317(), player.method_23320() - 0.1, player.method_23321());
                // The offset added to method_36454 is (i - level / 2) * 5. Level 2 gives -5 and 0,
                // and level 3 gives -7.5, -2.5 and 2.5.
                arrow.method_24919(player, player.method_36455(), (player.method_36454() + (i - multishotLevel / 2f) * 5f), 0.0f, 3.0f, 1.0f);
                serverWorld.method_8649(arrow);
            }

        }
    }

}
