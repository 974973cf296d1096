/*
 * Creates one class_1792 for talent_crystal when this class loads and registers it under the
 * combatmod namespace, keeping the instance it returns in a static constant. Calling the empty
 * register() loads the class and so runs that registration.
 */
package net.ralroren.talents.item;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

   /**
    * The key given to method_63686 uses the same combatmod:talent_crystal id that register below
    * builds from the name.
    */
   public static final class_1792 TALENT_CRYSTAL = register("talent_crystal", new class_1792(new class_1792.class_1793()
           .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("combatmod","talent_crystal")))
           .method_7894(class_1814.field_8907)
           .method_24359()
           .method_7889(32)
   ));

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("combatmod", name), item);
    }

    public static void register() {}

}
