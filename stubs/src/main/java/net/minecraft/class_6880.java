// Stand-in for Minecraft's RegistryEntry: a registered value with its id and tag membership.
package net.minecraft;

public final class class_6880<T> {
    final class_2378<T> registry;
    final class_2960 id;
    private final T value;

    class_6880(class_2378<T> registry, class_2960 id, T value) {
        this.registry = registry;
        this.id = id;
        this.value = value;
    }

    public T comp_349() {
        return value;
    }

    public boolean method_40220(class_6862<T> tag) {
        return tag.comp_326().value().equals(registry.key.value()) && tag.contains(id);
    }
}
