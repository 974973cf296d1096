/*
 * Checks the defensive talents and that talent state outlives the player object: levels and
 * attributes after leaving, joining and respawning, a mob's hits against protection, shield and
 * thorns, resilience on status effects, and the heal timer. Time passes only through explicit
 * server.tick calls, so the tick counts in the assertions are exact.
 */
package net.ralroren.talents;

import static org.junit.jupiter.api.Assertions.*;

import net.ralroren.talents.event.TalentManager;
import net.ralroren.talents.util.StatusEffectUtils;
import net.ralroren.talents.util.Talents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1819;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class DefenceTalentsTest {
    private final TestGame game = new TestGame();
    private final MinecraftServer server = game.client.server;

    /**
     * The state expected after attack level 3 and armor level 1; it is checked on the original,
     * the rejoined and the respawned player, so a value set only at unlock time would fail the
     * later checks.
     */
    private static void assertTalentsKept(class_3222 player) {
        assertEquals(3, TalentManager.getTalentLevel(player, Talents.ATTACK));
        assertEquals(1, TalentManager.getTalentLevel(player, Talents.ARMOR));
        assertEquals(6.5, player.method_26825(class_5134.field_23721));
        assertEquals(2, player.method_6096());
    }

    @Test
    void talentsAndAttributesSurviveRejoinAndRespawn() {
        game.unlock(Talents.ATTACK, 2);
        assertEquals(4.5, game.player.method_5996(class_5134.field_23721).method_6199(class_2960.method_60655("combatmod", "attack_damage_talent_boost")).value());
        game.unlock(Talents.ATTACK, 1);
        game.unlock(Talents.ARMOR, 1);
        // Going from level 2 to 3 replaces the boost under the same id rather than adding a second
        // modifier, so one modifier remains and the total reads 6.5.
        assertEquals(1, game.player.method_5996(class_5134.field_23721).method_6195().size());
        assertTalentsKept(game.player);

        server.leave(game.player);
        class_3222 rejoined = server.join("Player", game.client);
        assertTalentsKept(rejoined);
        assertTalentsKept(server.respawn(rejoined, false));
    }

    @Test
    void mobHitsMeetShieldProtectionAndThorns() {
        game.unlock(Talents.PROTECTION, 5);
        game.unlock(Talents.SHIELD, 10);
        game.unlock(Talents.THORNS, 2);
        // Attack 10 gives each unblocked hit a fixed size: with protection 5 it costs the player
        // 9, from 20 to 11 here and from 11 to 2 later.
        class_1308 mob = class_1299.field_6051.method_5883(server.world);
        mob.method_5996(class_5134.field_23721).method_6192(10);
        server.world.method_8649(mob);

        mob.method_6121(server.world, game.player);
        assertEquals(11, game.player.method_6032(), 0.001);
        // The 100 ticks let the shield talent put a shield in the offhand, so the next hit is
        // blocked: method_6121 returns false and health stays at 11.
        for (int i = 0; i < 100; i++) server.tick();
        assertFalse(mob.method_6121(server.world, game.player));
        assertInstanceOf(class_1819.class, game.player.method_6079().method_7909());
        assertEquals(11, game.player.method_6032(), 0.001);

        // The hit after that lands in full and uses up the shield, and thorns 2 answers with 4,
        // taking the mob from 20 to 16.
        mob.method_6121(server.world, game.player);
        assertEquals(2, game.player.method_6032(), 0.001);
        assertTrue(game.player.method_6079().method_7960());
        assertEquals(16, mob.method_6032());

        // Once the offhand holds a sword, later shield grants must leave it there, and it must
        // still be there after leaving and rejoining.
        game.player.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8802));
        for (int i = 0; i < 100; i++) server.tick();
        mob.method_6121(server.world, game.player);
        for (int i = 0; i < 100; i++) server.tick();
        mob.method_6121(server.world, game.player);
        server.leave(game.player);
        assertTrue(server.join("Player", game.client).method_6079().method_31574(class_1802.field_8802));
    }

    @Test
    void resilienceShortensHarmfulEffectsOnly() {
        // Level 3 cuts the first effect from 200 to 140 ticks, 30% off, and its amplifier from 2
        // to 1, while the second keeps 200 and 2.
        game.unlock(Talents.RESILIENCE, 3);
        game.player.method_6092(new class_1293(class_1294.field_5899, 200, 2, false, true, true));
        game.player.method_6092(new class_1293(class_1294.field_5904, 200, 2, false, true, true));
        assertEquals(140, game.player.method_6112(class_1294.field_5899).method_5584());
        assertEquals(1, game.player.method_6112(class_1294.field_5899).method_5578());
        assertEquals(200, game.player.method_6112(class_1294.field_5904).method_5584());
        assertEquals(2, game.player.method_6112(class_1294.field_5904).method_5578());
        assertTrue(StatusEffectUtils.isHarmful(new class_1293(class_1294.field_5909, 200, 0, false, true, true)));
        assertFalse(StatusEffectUtils.isHarmful(new class_1293(class_1294.field_5904, 200, 0, false, true, true)));
    }

    @Test
    void healEvery80TicksWithSaturation() {
        game.unlock(Talents.HEAL, 2);
        game.player.method_6033(10);
        // The first tick heals 10 to 11 and ticks 2 to 80 add nothing; tick 81 runs with
        // saturation 0 and heals nothing, and by tick 161, with saturation 5, health reaches 12.
        server.tick();
        assertEquals(11, game.player.method_6032());
        for (int i = 1; i < 80; i++) server.tick();
        assertEquals(11, game.player.method_6032());
        game.player.method_7344().method_7581(0);
        server.tick();
        assertEquals(11, game.player.method_6032());
        game.player.method_7344().method_7581(5);
        for (int i = 81; i <= 160; i++) server.tick();
        assertEquals(12, game.player.method_6032());
    }
}
