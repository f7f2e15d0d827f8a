// Stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goal.priority = priority;
        goals.add(goal);
        goals.sort(Comparator.comparingInt(g -> g.priority));
    }

    public void tick() {
        for (Goal g : goals) if (g.running && !g.canContinueToUse()) stop(g);
        for (Goal g : goals) {
            if (g.running || goals.stream().anyMatch(o -> o.running && o.priority <= g.priority && o.sharesFlag(g)) || !g.canUse()) continue;
            // Unlike Minecraft, this stops sharing goals without an isInterruptable check and
            // never calls start().
            for (Goal o : goals) if (o.running && o.sharesFlag(g)) stop(o);
            g.running = true;
        }
        for (Goal g : goals) if (g.running) g.tick();
    }

    private static void stop(Goal g) {
        g.running = false;
        g.stop();
    }
}
