/*
 * Drives the talent screen as a player would, through key presses, clicks and a render to a PNG,
 * and sends TalentDataPayload straight from the client to check the server's refusals. The
 * payload's int picks a talent, 0 being answered for combatmod:attack. Refusals are read from the
 * last chat message and confirmed by unchanged levels and crystal counts.
 */
package net.ralroren.talents.client.gui.screen;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;
import net.ralroren.talents.TestGame;
import net.ralroren.talents.client.gui.widget.TalentButton;
import net.ralroren.talents.event.TalentManager;
import net.ralroren.talents.networking.TalentDataPayload;
import net.ralroren.talents.util.TalentType;
import net.ralroren.talents.util.Talents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_339;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TalentScreenTest {
    private final TestGame game = new TestGame();

    private TalentScreen open() {
        game.client.pressKey(86);
        game.client.tick();
        return assertInstanceOf(TalentScreen.class, game.client.field_1755);
    }

    /**
     * With a talent, finds its TalentButton; with null, finds the first child that is not a
     * TalentButton, which these tests treat as the unlock button.
     */
    private class_339 button(TalentType talent) {
        return game.client.field_1755.method_25396().stream().filter(b -> b instanceof TalentButton t ? t.getTalentType() == talent : talent == null).findFirst().orElseThrow();
    }

    private void click(class_339 button) {
        // One pixel inside the top-left corner keeps the click within the widget's bounds.
        game.client.click(button.method_46426() + 1, button.method_46427() + 1);
    }

    @Test
    void playerUnlocksATalentFromTheScreen(@TempDir File dir) throws IOException {
        game.giveCrystals(game.player, 2);
        open();
        click(button(Talents.ATTACK));
        class_339 unlock = button(null);
        assertTrue(unlock.field_22764);
        click(unlock);
        assertEquals(1, TalentManager.getTalentLevel(game.player, Talents.ATTACK));
        assertEquals(1, TestGame.crystals(game.player));

        click(button(Talents.ATTACK));
        // Selecting the talent again after the unlock is expected to show the new level in the
        // unlock button's tooltip.
        assertEquals("Unlock: ATTACK current level: 1", unlock.method_51254().comp_1796().getString());
        File png = new File(dir, "screen.png");
        game.client.render(png, unlock.method_46426() + 1, unlock.method_46427() + 1);
        // The panel is 176 by 166 and centred, so this samples two pixels in from its top-left
        // corner and expects ARGB 0xFFC6C6C6 there.
        assertEquals(0xFFC6C6C6, ImageIO.read(png).getRGB((game.client.width - 176) / 2 + 2, (game.client.height - 166) / 2 + 2));

        game.client.pressKey(86);
        assertNull(game.client.field_1755);
    }

    @Test
    void unlockRules() {
        ClientPlayNetworking.send(new TalentDataPayload(0));
        assertEquals("Not enough crystals to unlock combatmod:attack", last());
        assertFalse(TalentManager.hasTalent(game.player, Talents.ATTACK));

        game.giveCrystals(game.player, 1);
        open();
        // With nothing selected the unlock button is hidden, pressing it anyway sends nothing, and
        // payload 20 is dropped with no message either.
        class_339 unlock = button(null);
        assertFalse(unlock.field_22764);
        int messages = game.player.messages.size();
        unlock.method_25306();
        ClientPlayNetworking.send(new TalentDataPayload(20));
        assertEquals(messages, game.player.messages.size());

        // Payload 1 names a talent whose prerequisite is combatmod:attack, so it is refused and
        // the crystal stays.
        ClientPlayNetworking.send(new TalentDataPayload(1));
        assertEquals("Please unlock previous talent combatmod:attack", last());
        assertEquals(1, TestGame.crystals(game.player));
        assertFalse(TalentManager.hasTalent(game.player, Talents.ATTACK));

        // After ten ARMOR levels, payload 10 gets the max-level message and costs nothing.
        game.unlock(Talents.ARMOR, 10);
        ClientPlayNetworking.send(new TalentDataPayload(10));
        assertEquals("This talent is already at max level!", last());
        assertEquals(10, TalentManager.getTalentLevel(game.player, Talents.ARMOR));
        assertEquals(1, TestGame.crystals(game.player));
    }

    private String last() {
        return game.player.messages.get(game.player.messages.size() - 1).getString();
    }
}
