// Stand-in for Minecraft's ServerWorld: ticks its time and entities and records particles sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<Particle> particles = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    public int method_65096(class_2400 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(type, x, y, z, count));
        // Returns count, where Minecraft returns how many players the particles were sent to;
        // offsets and speed are dropped.
        return count;
    }

    public void method_18765() {
        time++;
        for (class_1297 entity : List.copyOf(entities)) entity.method_5773();
    }

    public record Particle(class_2400 type, double x, double y, double z, int count) {
    }
}
