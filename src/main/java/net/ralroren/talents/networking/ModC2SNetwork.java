/*
 * Registers a server receiver that hands each incoming talent payload to its own handlePacket;
 * register does nothing.
 */
package net.ralroren.talents.networking;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class ModC2SNetwork {
    public static void registerServerC2S() {
        ServerPlayNetworking.registerGlobalReceiver(TalentDataPayload.ID, (payload, context) -> {
            payload.handlePacket(context);
        });
    }
    public static void register() {}
}
