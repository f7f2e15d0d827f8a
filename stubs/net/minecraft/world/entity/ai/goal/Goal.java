// Stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

/**
 * Unlike Minecraft's Goal, this one has no start() hook to override.
 */
public abstract class Goal {
    private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
    int priority;
    boolean running;

    public abstract boolean canUse();
    public boolean canContinueToUse() { return canUse(); }
    public void stop() {}
    public void tick() {}
    public void setFlags(EnumSet<Flag> flags) { this.flags = flags; }
    boolean sharesFlag(Goal other) { return !Collections.disjoint(flags, other.flags); }

    public enum Flag { MOVE, LOOK }
}
