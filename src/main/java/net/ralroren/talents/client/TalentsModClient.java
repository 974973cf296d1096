package net.ralroren.talents.client;

import net.ralroren.talents.client.gui.screen.TalentKeyBinding;
import net.fabricmc.api.ClientModInitializer;

/**
 * Client entrypoint: only the key mapping and its tick listener are set up here.
 */
public class TalentsModClient implements ClientModInitializer  {
	@Override
	public void onInitializeClient() {
		TalentKeyBinding.register();
	}
}
