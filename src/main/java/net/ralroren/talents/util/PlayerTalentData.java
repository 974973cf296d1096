/*
 * Keeps one player's talent levels, keyed by talent id, together with the tick of the last shield
 * activation. The two write and read methods save and restore both under the "TalentData" and
 * "PreviousShieldTime" NBT keys, and copyFrom carries talents over to a new instance.
 * canActivateShield and updateCooldown share lastShieldTime, so a caller checks first and records
 * the time only after the shield fires.
 */
package net.ralroren.talents.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralroren.talents.TalentsMod;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class PlayerTalentData {
    /**
     * Starts at 0, so the first activation is allowed only once the current time reaches the
     * cooldown itself: with a cooldown of 100, time 50 is refused and time 100 passes.
     */
    private long lastShieldTime = 0;
    private final Map<class_2960, Integer> talents = new HashMap<>();
    private static final List<TalentType> list = new ArrayList<>();

    public PlayerTalentData() {
    }

    public boolean hasTalent(class_2960 talentId) {
        return this.talents.containsKey(talentId);
    }

    /**
     * An id that was never unlocked reads as level 0, the same as a root's required level.
     */
    public int getTalentLevel(class_2960 talentId) {
        return this.talents.getOrDefault(talentId, 0);
    }

    /**
     * Overwrites any earlier level for the same id; no prerequisite is checked here.
     */
    public void unlockTalent(class_2960 talentId, int level) {
        this.talents.put(talentId, level);
    }

    public void writeTalentDataToNbt(class_2487 nbt) {
        class_2487 talentNbt = new class_2487();
        for (Map.Entry<class_2960, Integer> entry : this.talents.entrySet()) {
            // Each entry is stored under the id's string form, which readTalentDataFromNbt parses
            // back into an id.
            talentNbt.method_10569(entry.getKey().toString(), entry.getValue());
        }
        nbt.method_10566("TalentData", talentNbt);
        nbt.method_10544("PreviousShieldTime", this.lastShieldTime);
        TalentsMod.LOGGER.info("Saved {} talents", talents.size());
    }

    public void readTalentDataFromNbt(class_2487 nbt) {
        if (nbt.method_10545("TalentData")) {
            class_2487 talentNbt = nbt.method_10562("TalentData").get();
            // Clears only when the "TalentData" key is present; without it, talents already in the
            // map are kept.
            this.talents.clear();
            for (String key : talentNbt.method_10541()) {
                this.talents.put(class_2960.method_60654(key), talentNbt.method_10550(key).get());
            }
        }
        if (nbt.method_10545("PreviousShieldTime")) {
            this.lastShieldTime = nbt.method_10537("PreviousShieldTime").get();
        }
        TalentsMod.LOGGER.info("Loaded {} talents", talents.size());
    }

    /**
     * Copies talents only; lastShieldTime stays at this instance's own value, so the shield
     * cooldown does not carry over.
     */
    public void copyFrom(PlayerTalentData talentData) {
        this.talents.clear();
        this.talents.putAll(talentData.talents);
    }

    public boolean canActivateShield(long currentTime, int cooldownTicks) {
        // Example: last activation at 100, now 160, cooldown 60 gives 60 >= 60, so the shield may
        // fire.
        return (currentTime - lastShieldTime) >= cooldownTicks;
    }

    public void updateCooldown(long currentTime) {
        this.lastShieldTime = currentTime;
    }
}
