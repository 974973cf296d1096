// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        if (settings.key == null) throw new NullPointerException("Item id not set");
        this.settings = settings;
    }

    public int method_7882() {
        return settings.maxCount;
    }

    public class_2561 method_63680() {
        return class_2561.method_43471("item." + settings.key.value().method_12836() + "." + settings.key.value().method_12832());
    }

    public static class class_1793 {
        class_5321<class_1792> key;
        int maxCount = 64;
        class_1814 rarity = class_1814.field_8906;
        boolean fireproof;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        /**
         * Only recorded here and never read. The real setting makes the dropped item fire immune.
         */
        public class_1793 method_24359() {
            this.fireproof = true;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }
}
