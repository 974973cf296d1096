// Stand-in for Minecraft's EntityType: creates entities and spawns them into a world.
package net.minecraft;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1667> field_6122 = new class_1299<>("arrow", class_1667::new);
    public static final class_1299<class_1538> field_6112 = new class_1299<>("lightning_bolt", class_1538::new);
    public static final class_1299<class_1308> field_6051 = new class_1299<>("zombie", class_1308::new);
    /**
     * The player type has no factory, so creating one throws NullPointerException. The real player
     * type's factory returns null.
     */
    public static final class_1299<class_1657> field_6097 = new class_1299<>("player", null);

    private final String name;
    private final Factory<T> factory;

    private class_1299(String name, Factory<T> factory) {
        this.name = name;
        this.factory = factory;
    }

    public String name() {
        return name;
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public T method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
        T entity = method_5883(world);
        entity.method_5814(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        world.method_8649(entity);
        return entity;
    }

    interface Factory<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
