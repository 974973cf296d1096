/*
 * Wraps the class_2509.field_11560 ops in registry-aware ops built from the given registries, and
 * keeps them in a package-visible field.
 */
package net.ralroren.talents.command.argument;

import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_6903;
import net.minecraft.class_7225;

public class TalentStringReader {
    final class_6903<class_2520> ops;

    public TalentStringReader(class_7225.class_7874 registries) {
        this.ops = registries.method_57093(class_2509.field_11560);
    }
}
