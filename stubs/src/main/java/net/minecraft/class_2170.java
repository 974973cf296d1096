// Stand-in for Minecraft's CommandManager: vanilla's give, the mods' commands, execution and the command tree check.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import java.util.Collection;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170(class_5364 environment, class_7157 registryAccess) {
        dispatcher.register(method_9247("give").requires(source -> source.method_9259(2))
                .then(method_9244("targets", class_2186.method_9308())
                        .then(method_9244("item", class_2287.method_9776())
                                .executes(context -> give(context, 1))
                                .then(method_9244("count", IntegerArgumentType.integer(1))
                                        .executes(context -> give(context, IntegerArgumentType.getInteger(context, "count")))))));
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, registryAccess, environment);
    }

    private static int give(CommandContext<class_2168> context, int count) throws CommandSyntaxException {
        class_1792 item = context.getArgument("item", class_1792.class);
        Collection<class_3222> targets = class_2186.method_9312(context, "targets");
        for (class_3222 target : targets) {
            // Whatever does not fit is lost here. Vanilla drops the rest as an item entity.
            target.method_31548().method_7394(new class_1799(item, count));
            // Sends one single-target message per player. Vanilla uses a multiple-target message
            // when there are several targets.
            context.getSource().method_9226(() -> class_2561.method_43469("commands.give.success.single", count, "[" + item.method_63680().getString() + "]", target.method_5476()), true);
        }
        return targets.size();
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<class_2168> method_9235() {
        return dispatcher;
    }

    public int method_44252(class_2168 source, String command) {
        try {
            return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            source.method_9213(class_2561.method_43471("command.failed"));
        }
        return 0;
    }

    /**
     * Sends nothing to the player. It only walks the nodes the player can use and throws on an
     * argument type missing from class_2316.
     */
    public void method_9241(class_3222 player) {
        checkTree(dispatcher.getRoot(), player.method_64396());
    }

    private static void checkTree(CommandNode<class_2168> node, class_2168 source) {
        for (CommandNode<class_2168> child : node.getChildren()) {
            if (!child.canUse(source)) continue;
            if (child instanceof ArgumentCommandNode<class_2168, ?> argument && !class_2316.method_10019(argument.getType())) {
                throw new IllegalStateException("Unrecognized argument type " + argument.getType().getClass().getName() + " in the command tree of " + source.method_9228().method_5476().getString());
            }
            checkTree(child, source);
        }
    }

    public enum class_5364 {
        field_25419, // ALL
        field_25420, // DEDICATED
        field_25421  // INTEGRATED
    }
}
