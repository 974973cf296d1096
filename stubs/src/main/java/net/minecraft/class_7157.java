// Stand-in for Minecraft's CommandRegistryAccess (a registry lookup handed to commands).
package net.minecraft;

public interface class_7157 extends class_7225.class_7874 {
}
