// Stand-in (README). No drawing.
package net.minecraft.client.model.geom;

public class ModelPart {}
