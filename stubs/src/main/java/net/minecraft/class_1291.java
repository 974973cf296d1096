// Stand-in for Minecraft's StatusEffect (a kind of effect; its registry id names it).
package net.minecraft;

public class class_1291 {
}
