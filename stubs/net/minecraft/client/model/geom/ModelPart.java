// Stand-in. No drawing.
package net.minecraft.client.model.geom;

public class ModelPart {}
