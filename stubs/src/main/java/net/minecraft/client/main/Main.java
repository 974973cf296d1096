// Stand-in for Minecraft's client launcher: boots single-player with player "Player", then runs each line of standard input as that player's chat command.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.loader.impl.ModLoader;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public class Main {
    public static void main(String[] args) throws IOException {
        class_310 client = class_310.start("Player");
        class_3222 player = client.connection.method_32311();
        System.out.println("Loaded mods: " + String.join(", ", ModLoader.modIds()));
        System.out.println(player.method_5476().getString() + " joined the game");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            int seen = player.messages.size();
            // The command goes straight to the server's dispatcher here, not through a network
            // packet as in Minecraft.
            client.server.method_3734().method_44252(player.method_64396(), line.trim());
            player.messages.subList(seen, player.messages.size()).forEach(message -> System.out.println(message.getString()));
        }
    }
}
