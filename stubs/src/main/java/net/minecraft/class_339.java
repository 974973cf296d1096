// Stand-in for Minecraft's ClickableWidget: position, size, visibility, hover and tooltip.
package net.minecraft;

public abstract class class_339 {
    private final int x, y, width, height;
    protected final class_2561 message;
    public boolean field_22764 = true;
    private boolean hovered;
    private class_7919 tooltip;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public boolean method_49606() {
        return hovered;
    }

    public class_7919 method_51254() {
        return tooltip;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    /**
     * Only visibility is checked here; Minecraft's widgets must also be active.
     */
    public boolean method_25405(double mouseX, double mouseY) {
        return field_22764 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public final void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!field_22764) return;
        hovered = method_25405(mouseX, mouseY);
        method_48579(context, mouseX, mouseY, delta);
        if (hovered && tooltip != null) context.tooltip = tooltip.comp_1796();
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    public abstract void method_25306();
}
