// Stand-in for Minecraft's RegistryOps: serialization ops bound to a registry lookup.
package net.minecraft;

public record class_6903<T>(class_2509 delegate, class_7225.class_7874 registries) {
}
