/*
 * Sets up the mod at initialization. It hooks entity attacks so that each talent the attacker has
 * applies its effect at that player's level. When a player joins, it reapplies talent effects and
 * sends a sync payload. It also registers the talents with TalentManager, the items, both payload
 * types and their server handlers, and the talent command with its custom argument type.
 * TalentManager is what the attack hook and the join hook both query.
 */
package net.ralroren.talents;

import net.ralroren.talents.command.UnlockTalentCommand;
import net.ralroren.talents.command.argument.TalentArgumentType;
import net.ralroren.talents.event.TalentManager;
import net.ralroren.talents.item.ModItems;
import net.ralroren.talents.networking.ModC2SNetwork;
import net.ralroren.talents.networking.TalentDataPayload;
import net.ralroren.talents.networking.TalentSyncPayload;
import net.ralroren.talents.util.TalentType;
import net.ralroren.talents.util.Talents;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.ArgumentTypeRegistry;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_2319;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3489;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TalentsMod implements ModInitializer {

    public static final String MOD_ID = "combatmod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        AttackEntityCallback.EVENT.register((playerEntity, world, hand, entity, entityHitResult) -> {
            // Effects run only when the target is a class_1309 and the item from
            // playerEntity.method_6047() carries the tag class_3489.field_42611. Every other hit
            // skips the loop.
            if (entity instanceof class_1309 target) {
                if (playerEntity.method_6047().method_31573(class_3489.field_42611)) {
                    for(TalentType t : TalentManager.getAllTalents()) {
                        if(TalentManager.hasTalent(playerEntity, t)) {
                            int lvl = TalentManager.getTalentLevel(playerEntity, t);
                            // Each owned talent's effect gets the attacker, the target and that
                            // talent's current level, in the order getAllTalents returns them.
                            t.getEffect().apply(playerEntity, target, lvl);
                        }
                    }
                }
                // Если другое оружие или ничего, просто продолжаем нормальную атаку
                return class_1269.field_5811;
            }
            // Both paths return class_1269.field_5811, so the callback's result is the same
            // whether or not talent effects ran.
            return class_1269.field_5811;
                });

        ServerPlayConnectionEvents.JOIN.register((serverPlayNetworkHandler, packetSender, minecraftServer) -> {
            class_3222 player = serverPlayNetworkHandler.method_32311();
            // Effects are reapplied before the sync payload is built, so
            // TalentSyncPayload.of(player) sees the player after that step.
            TalentManager.applyAllTalentEffects(player);
            packetSender.sendPacket(TalentSyncPayload.of(player));
        });

        Talents.registerTalents();
        // The talent constants are handed to TalentManager only after Talents.registerTalents()
        // has run.
        TalentManager.registerTalents(Talents.ATTACK,Talents.FIRE_SWORD,Talents.QUICK_HIT,Talents.ARMOR_PENETRATION,Talents.THUNDER,
                Talents.BLOW,Talents.CRITICAL_ARROW,Talents.MULTISHOT,Talents.FLAME,Talents.LIFE_STEAL,Talents.ARMOR,
                Talents.FIRM,Talents.TOUGH,Talents.HEALTH_BOOST,Talents.HEAL,Talents.FEATHER_FALL,Talents.PROTECTION, Talents.SHIELD,
                Talents.THORNS,Talents.RESILIENCE);
        ModItems.register();
        ModC2SNetwork.register();

        // TalentDataPayload goes client to server and TalentSyncPayload goes server to client.
        // Both are registered before registerServerC2S runs, because Fabric expects a payload type
        // to be registered before a receiver for it.
        PayloadTypeRegistry.playC2S().register(TalentDataPayload.ID, TalentDataPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(TalentSyncPayload.ID, TalentSyncPayload.CODEC);
        ModC2SNetwork.registerServerC2S();

        // A server refuses to send a command tree holding an unregistered argument type.
        ArgumentTypeRegistry.registerArgumentType(class_2960.method_60655(MOD_ID, "talent"), TalentArgumentType.class, class_2319.method_41998(TalentArgumentType::new));
        CommandRegistrationCallback.EVENT.register(UnlockTalentCommand::register);
    }
}
