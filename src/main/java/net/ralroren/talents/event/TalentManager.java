/*
 * Keeps a static id-to-TalentType map and levels talents on a player. The one-step unlockTalent
 * refuses at level 10, without a crystal, or without the prerequisite. Otherwise the level
 * overload takes a crystal, stores the level in the data reached through PlayerEntityAccessor,
 * runs the effect with a null target, messages the player and syncs a server player.
 * applyAllTalentEffects reruns each held talent's effect at its stored level.
 */
package net.ralroren.talents.event;

import java.util.HashMap;
import java.util.Map;

import net.ralroren.talents.item.ModItems;
import net.ralroren.talents.networking.TalentSyncPayload;
import net.ralroren.talents.util.PlayerEntityAccessor;
import net.ralroren.talents.util.PlayerTalentData;
import net.ralroren.talents.util.TalentType;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class TalentManager {
    /**
     * A later registration with the same id replaces the earlier one, and HashMap gives
     * getAllTalents no registration order.
     */
    private static final Map<class_2960, TalentType> TALENTS = new HashMap<>();

    public static void registerTalents(TalentType... talents) {
        for(TalentType t : talents)
            TALENTS.put(t.getId(), t);
    }
    public static TalentType getTalent(class_2960 id) {
        // Returns null for an unregistered id.
        return TALENTS.get(id);
    }
    public static class_2960 getPrerequisiteTalent(TalentType talent) {
        TalentType prerequisite = talent.getPrerequisite();
        if(prerequisite == null)
            return null;
        return prerequisite.getId();
    }
    public static Iterable<TalentType> getAllTalents() {
        return TALENTS.values();
    }
    /**
     * Each call raises the talent by one level, up to 10, for one crystal. Returns false when
     * refused.
     */
    public static boolean unlockTalent(class_1657 player, TalentType talent) {
        // The player object must implement PlayerEntityAccessor or this cast throws.
        PlayerTalentData data = ((PlayerEntityAccessor) player).getTalentData();
        class_2960 id = talent.getId();
        int currentLevel = data.getTalentLevel(id);
        int nextLevel = currentLevel + 1;
        int requiredCrystals = 1;

        // Checks run in this order: max level, then crystals, then prerequisite. Any refusal
        // messages the player and returns before a crystal is taken.
        if(currentLevel >= 10) {
            player.method_7353(class_2561.method_43470("This talent is already at max level!").method_27692(class_124.field_1054), false);
            return false;
        }

        int count = countItem(player);
        if(count < requiredCrystals) {
            player.method_7353(class_2561.method_43470("Not enough crystals to unlock " + id), false);
            return false;
        }

        class_2960 prerequisite = getPrerequisiteTalent(talent);
        if(prerequisite != null) {
            // Level 1 of the prerequisite is enough.
            if(data.getTalentLevel(prerequisite) == 0) {
                player.method_7353(class_2561.method_43470("Please unlock previous talent " + prerequisite).method_27692(class_124.field_1061), false);
                return false;
            }

        }
        unlockTalent(player, talent, nextLevel);
        return true;
    }

    /**
     * Takes one crystal and sets the talent to the given level, without the checks above.
     */
    public static void unlockTalent(class_1657 player, TalentType talent, int level) {
        class_2960 id = talent.getId();
        // Takes exactly one crystal whatever the level. With none held, nothing is removed yet the
        // level is still stored, which is why the two-argument overload checks first.
        removeItems(player, 1);
        ((PlayerEntityAccessor) player).getTalentData().unlockTalent(id, level);

        // With a null target, effects that return on null (FireSwordTalentEffect,
        // ThronsTalentEffect, ThunderTalentEffect) do nothing here, while attribute effects take
        // hold.
        talent.getEffect().apply(player, null, level);
        player.method_7353(class_2561.method_43470("Unlocked new talent " + id + ", current level " + level), false);
        if (player instanceof class_3222 serverPlayer) ServerPlayNetworking.send(serverPlayer, TalentSyncPayload.of(serverPlayer));
    }

    public static void applyAllTalentEffects(class_1657 player) {
        for(TalentType t : getAllTalents()) {
            if (hasTalent(player, t)) {
                int lvl = getTalentLevel(player, t);
                // Attribute effects replace their modifier, but LifeStealTalentEffect heals level
                // × 0.25 again on every call.
                t.getEffect().apply(player, null, lvl);
            }
        }
    }

    private static void removeItems(class_1657 player, int amount) {
        // Walks slots in index order until amount crystals are gone: amount 1 with 5 crystals in
        // slot 3 leaves 4 there.
        for(int i = 0; i < player.method_31548().method_5439() && amount > 0; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if(stack.method_31574(ModItems.TALENT_CRYSTAL)) {
                int toRemove = Math.min(amount,  stack.method_7947());
                stack.method_7934(toRemove);
                amount -= toRemove;
            }
        }
    }
    private static int countItem(class_1657 player) {
        int total = 0;
        // Sums crystal counts over every stack method_67533 yields.
        for(class_1799 stack : player.method_31548().method_67533()) {
            if(stack.method_31574(ModItems.TALENT_CRYSTAL)) {
                total += stack.method_7947();
            }
        }
        return total;
    }

    public static boolean hasTalent(class_1657 player, TalentType talent) {
        PlayerTalentData data = ((PlayerEntityAccessor) player).getTalentData();
        return data.hasTalent(talent.getId());
    }

    public static int getTalentLevel(class_1657 player, TalentType talent) {
        return ((PlayerEntityAccessor) player).getTalentData().getTalentLevel(talent.getId());
    }

}
