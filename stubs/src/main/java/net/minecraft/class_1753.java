// Stand-in for Minecraft's BowItem: releasing it shoots one arrow owned by the shooter.
package net.minecraft;

public class class_1753 extends class_1792 {
    public class_1753(class_1793 settings) {
        super(settings);
    }

    /**
     * Shoots whenever the world is a server world, needing no arrows and ignoring draw time. The
     * real bow scales speed by pull.
     */
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        boolean shot = world instanceof class_3218;
        if (shot) {
            class_1667 arrow = new class_1667(class_1299.field_6122, world);
            arrow.method_7432(user);
            arrow.method_5814(user.method_23317(), user.method_23320() - 0.1, user.method_23321());
            arrow.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 3.0f, 1.0f);
            world.method_8649(arrow);
        }
        return shot;
    }
}
