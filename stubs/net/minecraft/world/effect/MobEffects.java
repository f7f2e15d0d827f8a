// Stand-in.
package net.minecraft.world.effect;

/**
 * Only four effects, as enum constants, not registered holders.
 */
public enum MobEffects { MOVEMENT_SPEED, DAMAGE_BOOST, BLINDNESS, MOVEMENT_SLOWDOWN }
