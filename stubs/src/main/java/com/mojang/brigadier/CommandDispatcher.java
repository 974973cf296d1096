// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private static final CommandSyntaxException.BuiltInExceptions E = CommandSyntaxException.BUILT_IN_EXCEPTIONS;
    private final CommandNode<S> root = new CommandNode<>("", null, s -> true);

    public CommandNode<S> getRoot() {
        return root;
    }

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader r = new StringReader(input);
        Map<String, Object> args = new HashMap<>();
        CommandNode<S> node = root;
        while (r.canRead()) {
            if (node != root) r.skip();
            node = step(node, r, source, args);
        }
        if (node.getCommand() == null) throw E.dispatcherUnknownCommand().createWithContext(r);
        return node.getCommand().run(new CommandContext<>(source, args));
    }

    /**
     * Unlike Brigadier, whose dispatcher builds suggestions from the ParseResults that parse
     * returns, this takes raw input and completes only the text after its last space.
     */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        int start = input.lastIndexOf(' ') + 1;
        StringReader r = new StringReader(input);
        Map<String, Object> args = new HashMap<>();
        CommandNode<S> node = root;
        try {
            while (r.getCursor() < start) {
                node = step(node, r, source, args);
                if (!r.canRead()) return Suggestions.empty();
                r.skip();
            }
        } catch (CommandSyntaxException e) {
            return Suggestions.empty();
        }
        List<CompletableFuture<Suggestions>> all = new ArrayList<>();
        for (CommandNode<S> child : usable(node, source)) {
            SuggestionsBuilder builder = new SuggestionsBuilder();
            if (child instanceof ArgumentCommandNode<S, ?> arg) all.add(arg.getType().listSuggestions(new CommandContext<>(source, args), builder));
            else if (child.getName().startsWith(input.substring(start))) all.add(builder.suggest(child.getName()).buildFuture());
        }
        return CompletableFuture.allOf(all.toArray(new CompletableFuture[0]))
                .thenApply(v -> new Suggestions(all.stream().flatMap(f -> f.join().getList().stream()).toList()));
    }

    /** The children the source may use, literals first. */
    private List<CommandNode<S>> usable(CommandNode<S> node, S source) {
        return node.getChildren().stream().filter(child -> child.canUse(source)).sorted(Comparator.comparing(child -> child instanceof ArgumentCommandNode)).toList();
    }

    /** Reads one word at the cursor with the first usable child that takes it, and returns that child. */
    private CommandNode<S> step(CommandNode<S> node, StringReader r, S source, Map<String, Object> args) throws CommandSyntaxException {
        int start = r.getCursor();
        List<CommandNode<S>> children = usable(node, source);
        CommandSyntaxException error = null;
        // Unlike Brigadier, which parses with every candidate child and keeps the best result,
        // this loop returns the first usable child that reads without error.
        for (CommandNode<S> child : children) {
            r.setCursor(start);
            if (child instanceof ArgumentCommandNode<S, ?> arg) {
                try {
                    Object value = arg.getType().parse(r);
                    if (r.canRead() && r.peek() != ' ') throw E.dispatcherExpectedArgumentSeparator().createWithContext(r);
                    args.put(child.getName(), value);
                    return child;
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            } else if ((r.getRemaining() + " ").startsWith(child.getName() + " ")) {
                r.setCursor(start + child.getName().length());
                return child;
            }
        }
        r.setCursor(start);
        if (node == root || children.isEmpty()) throw E.dispatcherUnknownCommand().createWithContext(r);
        throw error != null ? error : E.dispatcherUnknownArgument().createWithContext(r);
    }
}
