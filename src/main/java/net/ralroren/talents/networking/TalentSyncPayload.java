package net.ralroren.talents.networking;

import net.ralroren.talents.util.PlayerEntityAccessor;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Sent from the server to a player's client with that player's talent data, as
 * PlayerTalentData.writeTalentDataToNbt writes it, so the client shows the server's levels.
 */
public record TalentSyncPayload(class_2487 nbt) implements class_8710 {
    public static final class_8710.class_9154<TalentSyncPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("combatmod", "talent_sync"));
    public static final class_9139<class_9129, TalentSyncPayload> CODEC = class_9135.field_48556.method_56432(TalentSyncPayload::new, TalentSyncPayload::nbt).method_56430();

    public static TalentSyncPayload of(class_1657 player) {
        class_2487 nbt = new class_2487();
        ((PlayerEntityAccessor) player).getTalentData().writeTalentDataToNbt(nbt);
        return new TalentSyncPayload(nbt);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
