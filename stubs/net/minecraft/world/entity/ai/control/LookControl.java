// Stand-in. Nothing is drawn, so looks do nothing.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
    public void setLookAt(Entity e, float maxYaw, float maxPitch) {}
}
