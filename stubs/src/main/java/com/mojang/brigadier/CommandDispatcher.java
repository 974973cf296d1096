// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private static final CommandSyntaxException.BuiltInExceptions E = CommandSyntaxException.BUILT_IN_EXCEPTIONS;
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public RootCommandNode<S> getRoot() { return root; }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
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
        return node.getCommand().run(new CommandContext<>(source, input, args));
    }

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
        CommandContext<S> context = new CommandContext<>(source, input, args);
        SuggestionsBuilder literals = new SuggestionsBuilder(input, start);
        List<CompletableFuture<Suggestions>> all = new ArrayList<>();
        for (CommandNode<S> child : usable(node, source)) {
            if (child instanceof ArgumentCommandNode<S, ?> arg) all.add(arg.getType().listSuggestions(context, new SuggestionsBuilder(input, start)));
            else if (child.getName().startsWith(literals.getRemaining())) literals.suggest(child.getName());
        }
        all.add(0, literals.buildFuture());
        return CompletableFuture.allOf(all.toArray(new CompletableFuture[0]))
            .thenApply(v -> new Suggestions(all.stream().flatMap(f -> f.join().getList().stream()).toList()));
    }

    private List<CommandNode<S>> usable(CommandNode<S> node, S source) {
        List<CommandNode<S>> list = new ArrayList<>();
        for (CommandNode<S> child : node.getChildren()) if (child.canUse(source)) list.add(child);
        list.sort(Comparator.comparing(child -> child instanceof ArgumentCommandNode));
        return list;
    }

    /** Matches one token at the cursor against node's usable children (literals first) and returns the child taken. */
    private CommandNode<S> step(CommandNode<S> node, StringReader r, S source, Map<String, Object> args) throws CommandSyntaxException {
        int start = r.getCursor();
        List<CommandNode<S>> children = usable(node, source);
        CommandSyntaxException error = null;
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
            } else if (r.getRemaining().equals(child.getName()) || r.getRemaining().startsWith(child.getName() + " ")) {
                r.setCursor(start + child.getName().length());
                return child;
            }
        }
        r.setCursor(start);
        if (node == root || children.isEmpty()) throw E.dispatcherUnknownCommand().createWithContext(r);
        throw error != null ? error : E.dispatcherUnknownArgument().createWithContext(r);
    }
}
