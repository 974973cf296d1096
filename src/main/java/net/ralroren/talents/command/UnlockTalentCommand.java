package net.ralroren.talents.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.ralroren.talents.command.argument.TalentArgument;
import net.ralroren.talents.command.argument.TalentArgumentType;
import net.ralroren.talents.event.TalentManager;
import net.ralroren.talents.item.ModItems;
import net.ralroren.talents.util.TalentType;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class UnlockTalentCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 env) {
        // Command form is unlocktalent <targets> <talent> [level]. Omitting level passes 0, and
        // the level argument rejects values below 1.
        dispatcher.register(class_2170.method_9247("unlocktalent").requires(source -> source.method_9259(2))
                .then(
                        class_2170.method_9244("targets", class_2186.method_9308())
                                .then(
                                        class_2170.method_9244("talent", new TalentArgumentType(registryAccess)).executes(context ->
                                                execute(context.getSource(), context.getArgument("talent", TalentArgument.class), class_2186.method_9312(context, "targets"), 0)
                                        )
                                                .then(
                                                        class_2170.method_9244("level", IntegerArgumentType.integer(1))
                                                                .executes(context -> execute(context.getSource(), context.getArgument("talent", TalentArgument.class), class_2186.method_9312(context, "targets"), IntegerArgumentType.getInteger(context, "level")))
                                                )
                                )
                )
        );
    }

    /**
     * Each target is handled on its own, so a refusal for one player is reported and the loop
     * moves on to the next. Returns the number of targets whose talent was unlocked.
     */
    private static int execute(class_2168 source, TalentArgument arg, Collection<class_3222> targets, int level) throws CommandSyntaxException {
        TalentType talent = arg.getTalent();
        // Stops before any target is touched, and the command result is then 0.
        if (talent == null) {
            source.method_9213(class_2561.method_43470("Invalid or unknown talent."));
            return 0;
        }

        int unlocked = 0;
        for (class_3222 player : targets) {
            TalentType prerequisite = talent.getPrerequisite();

            // Check if player has the Talent Crystal in their inventory
            if (!player.method_31548().method_7379(new class_1799(ModItems.TALENT_CRYSTAL))) {
                source.method_9213(class_2561.method_43469("commands.unlocktalent.fail.unlocked", talent.getId().toString(), player.method_5476()));
                continue;
            }

            // A talent without a prerequisite is set to the given level, or without one rises one
            // level through the overload that checks the max level.
            if (prerequisite == null) {
                if (level > 0) TalentManager.unlockTalent(player, talent, level);
                else if (!TalentManager.unlockTalent(player, talent)) continue;
                unlocked++;
                source.method_9226(() -> class_2561.method_43469("commands.unlocktalent.success.unlocked", talent.getId().toString(), player.method_5476()), true);
            } else {
                if (!TalentManager.hasTalent(player, prerequisite)) {
                    source.method_9213(class_2561.method_43469("commands.unlocktalent.fail.unlockedprerequisite", talent.getId().toString(), player.method_5476(), prerequisite.getId().toString()));
                } else {
                    // Talents requiring a level above 5 can't be unlocked here; otherwise the prerequisite must be at level 5 or higher
                    if (talent.getRequiredLevel() > 5) {
                        source.method_9213(class_2561.method_43470("This talent requires level " + talent.getRequiredLevel()));
                    } else {
                        // Without a level the talent is set to level 1. No success message is sent
                        // on this path.
                        if (TalentManager.getTalentLevel(player, prerequisite) >= 5) {
                            TalentManager.unlockTalent(player, talent, Math.max(level, 1));
                            unlocked++;
                        } else {
                            source.method_9213(class_2561.method_43470("This talent requires " + prerequisite.getId() + " at level " + talent.getRequiredLevel()));
                        }
                    }
                }
            }
        }

        return unlocked;
    }
}
