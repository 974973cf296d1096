/*
 * One talent action on a player at a level; TalentManager passes a null target in both its calls.
 */
package net.ralroren.talents.effect;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.jetbrains.annotations.Nullable;

public interface TalentEffect {
    void apply(class_1657 user, @Nullable class_1309 target, int level);
}
