/*
 * Lets an implementing object hand out its per-player talent state.
 */
package net.ralroren.talents.util;

public interface PlayerEntityAccessor {
    PlayerTalentData getTalentData();
}
