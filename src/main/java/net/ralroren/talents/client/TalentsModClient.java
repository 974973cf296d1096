package net.ralroren.talents.client;

import net.ralroren.talents.client.gui.screen.TalentKeyBinding;
import net.ralroren.talents.networking.TalentSyncPayload;
import net.ralroren.talents.util.PlayerEntityAccessor;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/**
 * Client entrypoint: the key mapping with its tick listener, and the receiver that copies the
 * server's talent data into the client player.
 */
public class TalentsModClient implements ClientModInitializer  {
	@Override
	public void onInitializeClient() {
		TalentKeyBinding.register();
		ClientPlayNetworking.registerGlobalReceiver(TalentSyncPayload.ID, (payload, context) ->
				((PlayerEntityAccessor) context.player()).getTalentData().readTalentDataFromNbt(payload.nbt()));
	}
}
