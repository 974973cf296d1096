/*
 * Brigadier argument type that reads an identifier from the command input and resolves it to a
 * TalentArgument through TalentManager, failing with the dispatcher's unknown-argument error at
 * the reader's position. For suggestions it offers every registered talent id as text.
 */
package net.ralroren.talents.command.argument;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import net.ralroren.talents.event.TalentManager;
import net.ralroren.talents.util.TalentType;
import net.minecraft.class_2960;
import net.minecraft.class_7157;

public class TalentArgumentType implements ArgumentType<TalentArgument> {

    private final TalentStringReader reader;

    public TalentArgumentType(class_7157 access) {
        this.reader = new TalentStringReader(access);
    }

    @Override
    public TalentArgument parse(StringReader stringReader) throws CommandSyntaxException {
        class_2960 id = class_2960.method_12835(stringReader);

        if (id == null) {
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument().createWithContext(stringReader);
        }

        // A well-formed id that names no talent gets the same error as a malformed one, so the
        // user can't tell the two cases apart.
        TalentType talent = TalentManager.getTalent(id);

        if (talent == null) {
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument().createWithContext(stringReader);
        }

        return new TalentArgument(talent, 1, talent.getEffect());
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        // Every id is offered whatever has already been typed, and the future is completed at
        // once.
        for (TalentType t : TalentManager.getAllTalents()) {
            builder.suggest(t.getId().toString());
        }

        return builder.buildFuture();
    }
}
