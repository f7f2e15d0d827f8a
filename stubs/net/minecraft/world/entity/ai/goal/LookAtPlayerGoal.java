// Stand-in. Looks do nothing.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance) {}

    /**
     * Never runs here, whereas Minecraft's goal turns toward nearby players.
     */
    @Override
    public boolean canUse() { return false; }
}
