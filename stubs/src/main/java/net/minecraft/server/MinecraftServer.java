// Stand-in for Minecraft's integrated server: one world, its players, their saved NBT and the commands.
package net.minecraft.server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2170;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_7157;

public class MinecraftServer {
    public final class_3218 world = new class_3218();
    public final List<class_3222> players = new ArrayList<>();
    /**
     * Player data is kept only in this map, so it is lost when the process exits, where Minecraft
     * saves it under the world's playerdata folder.
     */
    private final Map<String, byte[]> savedPlayers = new HashMap<>();
    private final class_2170 commandManager = new class_2170(class_2170.class_5364.field_25421, new class_7157() {});

    public class_2170 method_3734() {
        return commandManager;
    }

    public class_3222 join(String name, class_310 client) {
        class_3222 player = new class_3222(this, world, name);
        try {
            if (savedPlayers.containsKey(name)) player.method_5749(class_2487.read(new DataInputStream(new ByteArrayInputStream(savedPlayers.get(name)))));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        commandManager.method_9241(player);
        player.field_13987 = new class_3244(player, client);
        players.add(player);
        world.method_8649(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, payload -> ServerPlayNetworking.send(player, payload), this);
        return player;
    }

    public void leave(class_3222 player) {
        class_2487 nbt = new class_2487();
        player.method_5652(nbt);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            nbt.write(new DataOutputStream(bytes));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        savedPlayers.put(player.method_5476().getString(), bytes.toByteArray());
        players.remove(player);
        world.entities.remove(player);
    }

    public class_3222 respawn(class_3222 oldPlayer, boolean alive) {
        class_3222 player = new class_3222(this, world, oldPlayer.method_5476().getString());
        player.method_14203(oldPlayer, alive);
        player.field_13987 = oldPlayer.field_13987;
        player.field_13987.field_14140 = player;
        players.set(players.indexOf(oldPlayer), player);
        world.entities.remove(oldPlayer);
        world.method_8649(player);
        return player;
    }

    public class_3222 getPlayer(String name) {
        return players.stream().filter(player -> player.method_5476().getString().equals(name)).findFirst().orElse(null);
    }

    public void tick() {
        world.method_18765();
    }
}
