// Stand-in (README).
package net.minecraft.world;

public enum InteractionResult { SUCCESS, PASS }
