/*
 * Starts the game directly and checks that the mod's setup ran: the server player and the client's
 * local player each carry talent data, the item combatmod:talent_crystal is registered with 32
 * from method_7882, and TalentManager lists 20 talents.
 */
package net.ralroren.talents;

import static org.junit.jupiter.api.Assertions.*;

import net.ralroren.talents.event.TalentManager;
import net.ralroren.talents.util.PlayerEntityAccessor;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
    @Test
    void startLoadsTheModThroughFabricModJson() {
        class_310 client = class_310.start("Player");
        class_3222 player = client.server.getPlayer("Player");

        PlayerEntityAccessor server = assertInstanceOf(PlayerEntityAccessor.class, player);
        PlayerEntityAccessor local = assertInstanceOf(PlayerEntityAccessor.class, client.field_1724);
        assertNotNull(server.getTalentData());
        assertNotNull(local.getTalentData());
        // Two distinct objects, so the client's copy changes only when the server sends it.
        assertNotSame(server.getTalentData(), local.getTalentData());

        class_1792 crystal = class_7923.field_41178.get(class_2960.method_60655("combatmod", "talent_crystal"));
        assertEquals(32, crystal.method_7882());
        int talents = 0;
        for (var talent : TalentManager.getAllTalents()) talents++;
        assertEquals(20, talents);
    }
}
