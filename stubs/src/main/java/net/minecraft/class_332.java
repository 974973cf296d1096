// Stand-in for Minecraft's DrawContext: draws GUI textures, borders, fills and text into an image.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.function.Function;
import javax.imageio.ImageIO;

public class class_332 {
    private final Graphics2D graphics;
    class_2561 tooltip;

    public class_332(BufferedImage image) {
        graphics = image.createGraphics();
        graphics.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 8));
    }

    public void method_25290(Function<class_2960, class_1921> renderLayers, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        class_2960 id = renderLayers.apply(texture).texture();
        BufferedImage image;
        try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + id.method_12836() + "/" + id.method_12832())) {
            // A missing texture throws here, where Minecraft draws its missing-texture pattern.
            if (in == null) throw new IllegalStateException("Missing texture " + id);
            image = ImageIO.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        double scale = image.getWidth() / (double) textureWidth;
        graphics.drawImage(image, x, y, x + width, y + height, (int) (u * scale), (int) (v * scale), (int) ((u + width) * scale), (int) ((v + height) * scale), null);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        graphics.setColor(new Color(color, true));
        graphics.drawRect(x, y, width - 1, height - 1);
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        // Alpha is always forced opaque and the shadow flag is ignored; Minecraft forces only
        // near-zero alpha and draws a shadow when asked.
        graphics.setColor(new Color(color | 0xFF000000, true));
        graphics.drawString(text.getString(), x, y + 7);
        return x + graphics.getFontMetrics().stringWidth(text.getString());
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_51439(textRenderer, text, centerX - graphics.getFontMetrics().stringWidth(text.getString()) / 2, y, color, true);
    }

    public void drawTooltip(int mouseX, int mouseY) {
        if (tooltip == null) return;
        int width = graphics.getFontMetrics().stringWidth(tooltip.getString()) + 6;
        method_25294(mouseX + 12, mouseY - 12, mouseX + 12 + width, mouseY, 0xF0100010);
        method_51439(null, tooltip, mouseX + 15, mouseY - 10, 0xFFFFFFFF, false);
    }
}
