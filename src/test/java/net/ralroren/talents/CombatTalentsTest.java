/*
 * Checks that combat talents change what a sword hit, a bow draw and an arrow hit do, each test on
 * a fresh TestGame whose unlock call buys levels with crystals. Results are read back from health
 * values, the world's entity list and its particle list. The helpers spawn mobs, collect arrows,
 * and hit a target with an arrow after seeding the player's random so the critical roll repeats.
 */
package net.ralroren.talents;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.ralroren.talents.util.Talents;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1538;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3966;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

class CombatTalentsTest {
    private final TestGame game = new TestGame();
    private final class_3218 world = game.client.server.world;

    /**
     * Sets the base of attribute class_5134.field_23724 before the mob enters the world; the last
     * test passes 4 and expects that mob to lose 2 more per arrow than one at 0.
     */
    private class_1308 zombie(double armor) {
        class_1308 zombie = class_1299.field_6051.method_5883(world);
        zombie.method_5996(class_5134.field_23724).method_6192(armor);
        world.method_8649(zombie);
        return zombie;
    }

    private List<class_1665> arrows() {
        return world.entities.stream().filter(e -> e instanceof class_1665).map(e -> (class_1665) e).toList();
    }

    /**
     * The arrow never flies: it is handed an entity hit on the target directly, and the seed set
     * first decides the critical roll, 4985 critical and 0 not.
     */
    private void shoot(class_1308 target, long seed) {
        game.player.method_59922().method_43052(seed);
        class_1667 arrow = new class_1667(class_1299.field_6122, world);
        arrow.method_7432(game.player);
        arrow.method_7454(new class_3966(target));
    }

    @Test
    void swordHitAppliesOwnedTalents() {
        game.unlock(Talents.THUNDER, 1);
        game.unlock(Talents.LIFE_STEAL, 1);
        game.unlock(Talents.ARMOR, 2);
        game.player.method_6033(10);
        class_1308 mob = zombie(0);

        game.player.field_13987.attack(mob);
        // The hit's 4.5 and armor penetration's 1.5 (armor 3 × level 1 × 0.5) both land.
        assertEquals(20 - 4.5f - 1.5f, mob.method_6032());
        assertEquals(0, world.entities.stream().filter(e -> e instanceof class_1538).count());
        assertFalse(mob.method_5809());

        // With the sword in slot 0 the same hit sets the mob on fire, adds four lightning entities
        // and lifts the player from 10 to 10.25, while the mob's health still reads 14.
        game.player.method_31548().method_5447(0, new class_1799(class_1802.field_8802));
        game.player.field_13987.attack(mob);
        assertTrue(mob.method_5809());
        assertEquals(4, world.entities.stream().filter(e -> e instanceof class_1538).count());
        assertEquals(10.25f, game.player.method_6032());
        assertEquals(14, mob.method_6032());

        // With a sword the callback applies armor penetration too, before the attack's own.
        class_1308 second = zombie(0);
        game.player.field_13987.attack(second);
        assertEquals(20 - 1.5f - 1.5f - 4.5f, second.method_6032());
    }

    @Test
    void bowShootsOneExtraArrowPerMultishotLevel() {
        class_1753 bow = (class_1753) class_1802.field_8102;
        bow.method_7840(new class_1799(bow), world, game.player, 0);
        assertEquals(1, arrows().size());

        // Level 3 adds three arrows to the plain one, so the new entries sit at indexes 1 to 4,
        // with yaws 0 for the plain arrow and -7.5, -2.5 and 2.5 for the extras, 5 apart.
        game.unlock(Talents.MULTISHOT, 3);
        game.player.method_5814(3, 64, -2);
        bow.method_7840(new class_1799(bow), world, game.player, 0);
        List<class_1665> shot = arrows().subList(1, 5);
        assertEquals(List.of(0f, -7.5f, -2.5f, 2.5f), shot.stream().map(class_1665::method_36454).toList());
        // Every arrow starts at the player's x and z and 0.1 below its eye height of 1.62.
        for (class_1665 arrow : shot) {
            assertEquals(List.of(3.0, 64 + 1.62 - 0.1, -2.0), List.of(arrow.method_23317(), arrow.method_23318(), arrow.method_23321()));
        }
    }

    @Test
    void arrowHitAppliesCriticalFlameAndBlow() {
        game.unlock(Talents.FLAME, 1);

        // Seed 4985 makes the hit critical, so 2 plus 5 comes off and the first particle entry
        // holds 50.
        class_1308 critical = zombie(0);
        shoot(critical, 4985);
        assertEquals(20 - 2 - 5, critical.method_6032());
        assertEquals(40, critical.method_20802());
        assertEquals(50, world.particles.get(0).count());

        // Seed 0 gives no critical: only 2 comes off and no second particle entry appears.
        class_1308 plain = zombie(0);
        shoot(plain, 0);
        assertEquals(18, plain.method_6032());
        assertEquals(1, world.particles.size());

        class_1308 armored = zombie(4);
        shoot(armored, 0);
        assertEquals(20 - 2 - 2, armored.method_6032());
    }
}
