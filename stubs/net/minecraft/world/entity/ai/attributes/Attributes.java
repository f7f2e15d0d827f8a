// Stand-in.
package net.minecraft.world.entity.ai.attributes;

/**
 * Minecraft keeps these as static attribute constants, not an enum.
 */
public enum Attributes { MAX_HEALTH, MOVEMENT_SPEED, ATTACK_DAMAGE, FOLLOW_RANGE, SCALE }
