// Stand-in for Minecraft's EntitySelector, for players: a name, @p, @s or @a.
package net.minecraft;

import java.util.List;

public class class_2300 {
    private final String selector;

    public class_2300(String selector) {
        this.selector = selector;
    }

    public List<class_3222> method_9813(class_2168 source) {
        List<class_3222> players = source.method_9211().players;
        return switch (selector) {
            case "@a" -> List.copyOf(players);
            case "@s" -> source.method_9228() instanceof class_3222 self ? List.of(self) : List.of();
            // @p takes the source player, or else the first listed player, rather than the player
            // nearest the source.
            case "@p" -> source.method_9228() instanceof class_3222 self ? List.of(self) : players.stream().limit(1).toList();
            default -> players.stream().filter(player -> player.method_5476().getString().equals(selector)).toList();
        };
    }
}
