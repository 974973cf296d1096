/*
 * On a server world with a non-null target, calls method_47821 on field_6112 four times at offsets
 * from the target's block position, whatever the level.
 */
package net.ralroren.talents.effect;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

public class ThunderTalentEffect implements TalentEffect {
    @Override
    public void apply(class_1657 user, class_1309 target, int level) {
        if (!(user.method_37908() instanceof class_3218 world) || target == null) return;

        // Two calls use +1,+1,+1 and two use +1,-1,+1: a target at 10,64,10 gets two at 11,65,11
        // and two at 11,63,11.
        class_1299.field_6112.method_47821(world, target.method_24515().method_10069(1, 1, 1), class_3730.field_16461);
        class_1299.field_6112.method_47821(world, target.method_24515().method_10069(1, -1, 1), class_3730.field_16461);
        class_1299.field_6112.method_47821(world, target.method_24515().method_10069(1, -1, 1), class_3730.field_16461);
        class_1299.field_6112.method_47821(world, target.method_24515().method_10069(1, 1, 1), class_3730.field_16461);
    }
}
