// Stand-in for Minecraft's MutableText: resolves translations through class_2477 when read.
package net.minecraft;

import java.util.Arrays;

public class class_5250 implements class_2561 {
    private final String key;
    private final String literal;
    private final Object[] args;
    public class_124 formatting;

    class_5250(String key, String literal, Object[] args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        if (key == null) return literal;
        return class_2477.translate(key, Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : a).toArray());
    }

    /**
     * Vanilla's toString gives a debug form with content, siblings and style; this stub returns
     * the resolved text.
     */
    @Override
    public String toString() {
        return getString();
    }
}
