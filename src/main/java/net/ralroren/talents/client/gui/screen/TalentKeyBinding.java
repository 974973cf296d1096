/*
 * Registers the talent key when the class loads, through the static field. register() adds a
 * client tick hook that opens a new TalentScreen for the current player on each loop pass while
 * method_1436() returns true.
 */
package net.ralroren.talents.client.gui.screen;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

public class TalentKeyBinding {
    public static final class_304 TALENT_SCREEN_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.talents",
            86,
            "key.categories.misc"
    ));

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(minecraftClient -> {
            while(TALENT_SCREEN_KEY.method_1436()) {
                minecraftClient.method_1507(new TalentScreen(minecraftClient.field_1724));
            }
        });
    }
}
