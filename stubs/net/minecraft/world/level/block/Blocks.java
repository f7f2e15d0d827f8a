// Stand-in.
package net.minecraft.world.level.block;

public enum Blocks {
    AIR, SOUL_LANTERN;

    /**
     * In Minecraft, is() belongs to BlockState, not Blocks.
     */
    public boolean is(Blocks block) { return this == block; }
}
