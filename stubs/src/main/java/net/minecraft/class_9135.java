// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

/**
 * Only two of many codecs.
 */
public final class class_9135 {
    public static final class_9139<class_2540, Integer> field_48550 = class_9139.of(class_2540::writeInt, class_2540::readInt);
    public static final class_9139<class_2540, class_2487> field_48556 = class_9139.of(class_2540::writeNbt, class_2540::readNbt);
}
