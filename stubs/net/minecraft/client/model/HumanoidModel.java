// Stand-in. No drawing.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;

public class HumanoidModel<T> {
    /**
     * Root ignored; the game takes the limbs from it.
     */
    public HumanoidModel(ModelPart root) {}
}
