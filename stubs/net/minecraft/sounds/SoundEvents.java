// Stand-in.
package net.minecraft.sounds;

/**
 * Only three sounds; Minecraft's SoundEvents is a class, not an enum.
 */
public enum SoundEvents { ENDER_DRAGON_GROWL, WITHER_AMBIENT, PLAYER_LEVELUP }
