// Stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class PathNavigation {
    private final Mob mob;
    private Entity target;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }

    /**
     * Always succeeds and plans no path, whereas Minecraft returns false when no path is found.
     */
    public boolean moveTo(Entity target, double speed) {
        this.target = target;
        this.speed = speed;
        return true;
    }

    public void stop() { target = null; }

    public void tick() {
        double d = target == null ? 0 : mob.distanceTo(target);
        if (d == 0) return;
        double f = Math.min(1, mob.getAttribute(Attributes.MOVEMENT_SPEED).getValue() * speed / d);
        mob.moveTo(mob.getX() + (target.getX() - mob.getX()) * f, mob.getY() + (target.getY() - mob.getY()) * f,
                mob.getZ() + (target.getZ() - mob.getZ()) * f, 0, 0);
    }
}
