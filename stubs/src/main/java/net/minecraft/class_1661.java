// Stand-in for Minecraft's PlayerInventory: 36 main slots (slot 0 is the hand) and the off hand as slot 36.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    private final class_1657 player;
    private final List<class_1799> main = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));

    public class_1661(class_1657 player) {
        this.player = player;
    }

    public List<class_1799> method_67533() {
        return main;
    }

    /**
     * Gives 37, counting only main slots and the off hand. The real inventory also counts the
     * armor slots.
     */
    public int method_5439() {
        return main.size() + 1;
    }

    public class_1799 method_5438(int slot) {
        return slot < main.size() ? main.get(slot) : player.method_6079();
    }

    public void method_5447(int slot, class_1799 stack) {
        main.set(slot, stack);
    }

    public boolean method_7379(class_1799 stack) {
        for (int i = 0; i < method_5439(); i++) {
            if (!method_5438(i).method_7960() && method_5438(i).method_31574(stack.method_7909())) return true;
        }
        return false;
    }

    /**
     * Fills slots in order, so an empty slot 0 is used before a partial stack in slot 5. The real
     * method tops up matching stacks first.
     */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < main.size() && !stack.method_7960(); i++) {
            class_1799 slot = main.get(i);
            if (slot.method_7960()) {
                int moved = Math.min(stack.method_7947(), stack.method_7914());
                main.set(i, new class_1799(stack.method_7909(), moved));
                stack.method_7934(moved);
            } else if (slot.method_31574(stack.method_7909())) {
                int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                slot.method_7939(slot.method_7947() + moved);
                stack.method_7934(moved);
            }
        }
        return stack.method_7960();
    }
}
