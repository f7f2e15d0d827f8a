// Stand-in. No drawing.
package net.minecraft.client.model.geom;

import net.minecraft.resources.*;

public class ModelLayers {
    /**
     * The game uses a ModelLayerLocation here, not a ResourceLocation.
     */
    public static final ResourceLocation PLAYER = ResourceLocation.withDefaultNamespace("player");
}
