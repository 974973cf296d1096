// Stand-in for Minecraft's RegistryBuilder, used only by data generation, which the stand-in does not run.
package net.minecraft;

public class class_7877 {
}
