package net.ralroren.talents;

import net.ralroren.talents.event.TalentManager;
import net.ralroren.talents.item.ModItems;
import net.ralroren.talents.util.TalentType;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_310;
import net.minecraft.class_3222;

/** Starts the stand-in game as the start does and drives its player. */
public final class TestGame {
    public final class_310 client = class_310.start("Player");
    public final class_3222 player = client.connection.method_32311();

    public void giveCrystals(class_1657 target, int count) {
        target.method_31548().method_7394(new class_1799(ModItems.TALENT_CRYSTAL, count));
    }

    public static int crystals(class_1657 target) {
        return target.method_31548().method_67533().stream().filter(s -> s.method_31574(ModItems.TALENT_CRYSTAL)).mapToInt(class_1799::method_7947).sum();
    }

    /** Unlocks missing prerequisites once, then the talent once per level, the way the screen does. */
    public void unlock(TalentType talent, int levels) {
        TalentType prerequisite = talent.getPrerequisite();
        if (prerequisite != null && !TalentManager.hasTalent(player, prerequisite)) unlock(prerequisite, 1);
        giveCrystals(player, levels);
        for (int i = 0; i < levels; i++) TalentManager.unlockTalent(player, talent);
    }

    /** Runs a chat command as the given source and returns what it printed. */
    public String run(class_2168 source, String command) {
        int seen = player.messages.size();
        client.server.method_3734().method_44252(source, command);
        return String.join("\n", player.messages.subList(seen, player.messages.size()).stream().map(m -> m.getString()).toList());
    }

    public String run(String command) {
        return run(player.method_64396(), command);
    }
}
