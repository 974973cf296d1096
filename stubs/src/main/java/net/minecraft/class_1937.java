// Stand-in for Minecraft's World: time, spawned entities and the entity statuses sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1937 {
    public final boolean field_9236;
    private final class_8109 damageSources = new class_8109();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Status> statuses = new ArrayList<>();
    protected long time;

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public long method_8510() {
        return time;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    /**
     * Records the status in a list. The real server world sends it to clients.
     */
    public void method_8421(class_1297 entity, byte status) {
        statuses.add(new Status(entity, status));
    }

    public record Status(class_1297 entity, byte status) {
    }
}
