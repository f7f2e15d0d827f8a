// Stand-in (README).
package net.minecraft.sounds;

public enum SoundSource { HOSTILE }
