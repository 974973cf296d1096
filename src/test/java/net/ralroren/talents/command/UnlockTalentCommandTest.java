/*
 * Runs /unlocktalent through the server's dispatcher and checks its output, the level it leaves
 * and the crystals it takes. An optional last integer sets the target level rather than adding
 * levels, and each successful run costs one crystal, as the counts 3, 2 and 1 show. The tests also
 * cover prerequisite refusals, dispatcher errors for bad arguments and low permission, and
 * completion of the talent ids.
 */
package net.ralroren.talents.command;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.ralroren.talents.TestGame;
import net.ralroren.talents.event.TalentManager;
import net.ralroren.talents.util.Talents;
import net.minecraft.class_2168;
import org.junit.jupiter.api.Test;

class UnlockTalentCommandTest {
    private final TestGame game = new TestGame();

    @Test
    void operatorUnlocksARootTalentForOneCrystal() {
        game.run("/give Player combatmod:talent_crystal 3");
        String out = game.run("/unlocktalent Player combatmod:attack");
        assertTrue(out.contains("Unlocked combatmod:attack for Player"), out);
        assertEquals(1, TalentManager.getTalentLevel(game.player, Talents.ATTACK));
        assertEquals(2, TestGame.crystals(game.player));

        // From level 1, asking for 4 lands on exactly 4 and still takes only one crystal.
        out = game.run("/unlocktalent Player combatmod:attack 4");
        assertTrue(out.contains("Unlocked combatmod:attack for Player"), out);
        assertEquals(4, TalentManager.getTalentLevel(game.player, Talents.ATTACK));
        assertEquals(1, TestGame.crystals(game.player));
    }

    @Test
    void refusalsLeaveThePlayerUnchanged() {
        String out = game.run("/unlocktalent @s combatmod:attack");
        assertEquals("Can't unlock combatmod:attack: Player has no Talent Crystal", out);
        assertFalse(TalentManager.hasTalent(game.player, Talents.ATTACK));

        game.giveCrystals(game.player, 2);
        out = game.run("/unlocktalent Player combatmod:fire_sword");
        assertEquals("Can't unlock combatmod:fire_sword: Player must unlock combatmod:attack first", out);

        // With attack at level 1, fire_sword is refused even with a level argument because it
        // needs attack at 5; only the crystal spent on attack is gone.
        game.run("/unlocktalent Player combatmod:attack");
        assertEquals("This talent requires combatmod:attack at level 5", game.run("/unlocktalent Player combatmod:fire_sword 3"));
        assertFalse(TalentManager.hasTalent(game.player, Talents.FIRE_SWORD));
        assertEquals(1, TestGame.crystals(game.player));
    }

    @Test
    void prerequisiteAtLevelFiveStoresTheGivenLevel() {
        // At attack level 5 the requirement is met, and the given 3 becomes the stored level for
        // the single crystal supplied.
        game.unlock(Talents.ATTACK, 5);
        game.giveCrystals(game.player, 1);
        game.run("/unlocktalent Player combatmod:fire_sword 3");
        assertEquals(3, TalentManager.getTalentLevel(game.player, Talents.FIRE_SWORD));
        assertEquals(0, TestGame.crystals(game.player));
    }

    @Test
    void badArgumentsAndLowPermissionAreRefusedByTheDispatcher() {
        game.giveCrystals(game.player, 1);
        assertTrue(game.run("/unlocktalent Player combatmod:nope").startsWith("Incorrect argument for command at position 34"));
        assertTrue(game.run("/unlocktalent Player combatmod:attack 0").startsWith("Integer must not be less than 1, found 0"));
        // Permission level 0 hides the command node from this source, so the dispatcher reports an
        // unknown command rather than a refusal.
        class_2168 guest = new class_2168(game.client.server, game.player, 0, m -> game.player.method_7353(m, false));
        assertTrue(game.run(guest, "/unlocktalent Player combatmod:attack").startsWith("Unknown command"));
        assertFalse(TalentManager.hasTalent(game.player, Talents.ATTACK));
    }

    @Test
    void completionOffersTheTwentyTalentIds() {
        // Completion after the player name lists one suggestion per talent, 20 in all.
        List<String> ids = game.client.server.method_3734().method_9235()
                .getCompletionSuggestions("unlocktalent Player ", game.player.method_64396()).join()
                .getList().stream().map(s -> s.getText()).toList();
        assertEquals(20, ids.size());
        assertTrue(ids.containsAll(List.of("combatmod:attack", "combatmod:resilience", "combatmod:knockback_resistance")));
    }
}
