// Stand-in for Minecraft's MinecraftClient: a single-player game with its own player, world, keys, screen and integrated server.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.impl.ModLoader;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public final class_638 field_1687 = new class_638();
    public final class_746 field_1724;
    public final class_312 field_1729 = new class_312();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    public final MinecraftServer server;
    public final class_3244 connection;
    /**
     * The size is fixed here, where Minecraft's scaled size follows the window and GUI scale.
     */
    public final int width = 427, height = 240;

    private class_310(String playerName) {
        instance = this;
        server = new MinecraftServer();
        field_1724 = new class_746(field_1687, playerName);
        field_1687.method_8649(field_1724);
        connection = server.join(playerName, this).field_13987;
    }

    public static class_310 start(String playerName) {
        ModLoader.start();
        return new class_310(playerName);
    }

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * Unlike Minecraft, the old screen gets no removed call, and clearing the screen doesn't lock
     * the mouse again.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            field_1729.method_1610();
            screen.method_25423(this, width, height);
        }
    }

    public void pressKey(int keyCode) {
        if (field_1755 != null) field_1755.method_25404(keyCode, 0, 0);
        else class_304.method_1420(keyCode);
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public boolean click(double x, double y) {
        return field_1755.method_25402(x, y, 0);
    }

    public void render(File png, int mouseX, int mouseY) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        class_332 context = new class_332(image);
        field_1755.method_25394(context, mouseX, mouseY, 0);
        context.drawTooltip(mouseX, mouseY);
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
