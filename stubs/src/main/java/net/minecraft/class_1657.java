// Stand-in for Minecraft's PlayerEntity: name, inventory, hunger, chat, attack and NBT.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1702 hungerManager = new class_1702();
    public final List<class_2561> messages = new ArrayList<>();

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470(name);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public boolean method_7317() {
        return method_6032() > 0 && method_6032() < method_6063();
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        // The main hand is always slot 0 here. The real player uses the selected hotbar slot.
        return slot == class_1304.field_6173 ? inventory.method_5438(0) : super.method_6118(slot);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) inventory.method_5447(0, stack);
        else super.method_5673(slot, stack);
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return super.method_64397(world, source, amount);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    /**
     * Deals only the attack damage attribute. The real attack also handles crits, cooldown,
     * enchantments and sweeps.
     */
    public void method_7324(class_1297 target) {
        if (target instanceof class_1309 living && method_37908() instanceof class_3218 world) {
            living.method_64397(world, method_48923().method_48802(this), (float) method_26825(class_5134.field_23721));
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        class_2487 items = new class_2487();
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            // Saves "id*count" strings keyed by slot. The real game saves a list of item stack
            // compounds.
            if (!stack.method_7960()) items.method_10582(i + "", class_7923.field_41178.method_10221(stack.method_7909()) + "*" + stack.method_7947());
        }
        nbt.method_10566("Inventory", items);
    }

    public void method_5749(class_2487 nbt) {
        class_2487 items = nbt.method_10562("Inventory").orElseGet(class_2487::new);
        for (String slot : items.method_10541()) {
            String[] stack = items.method_10558(slot).orElseThrow().split("\\*");
            class_1799 loaded = new class_1799(class_7923.field_41178.get(class_2960.method_60654(stack[0])), Integer.parseInt(stack[1]));
            if (Integer.parseInt(slot) < 36) inventory.method_5447(Integer.parseInt(slot), loaded);
            else method_5673(class_1304.field_6171, loaded);
        }
    }
}
