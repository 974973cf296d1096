// Stand-in for Minecraft's KeyBinding: counts presses of its key code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> REGISTERED = new ArrayList<>();
    private final String translationKey;
    private final int code;
    private final String category;
    private int timesPressed;

    /**
     * Unlike Minecraft's, this constructor doesn't register the binding; it counts presses only
     * once added to REGISTERED.
     */
    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public static void method_1420(int keyCode) {
        for (class_304 binding : REGISTERED) {
            if (binding.code == keyCode) binding.timesPressed++;
        }
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public boolean method_1417(int keyCode, int scanCode) {
        return keyCode == code;
    }
}
