// Stand-in for Minecraft's Registry: ids, values and their entries.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880<T>> byId = new HashMap<>();
    private final Map<T, class_6880<T>> byValue = new HashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        class_6880<V> entry = new class_6880<>(registry, id, value);
        // An id registered twice here just replaces the old entry, where Minecraft's registries
        // reject a duplicate key.
        registry.byId.put(id, entry);
        registry.byValue.put(value, entry);
        return value;
    }

    public class_2960 method_10221(T value) {
        class_6880<T> entry = byValue.get(value);
        return entry == null ? null : entry.id;
    }

    public class_6880<T> method_47983(T value) {
        return byValue.get(value);
    }

    public T get(class_2960 id) {
        class_6880<T> entry = byId.get(id);
        return entry == null ? null : entry.comp_349();
    }
}
