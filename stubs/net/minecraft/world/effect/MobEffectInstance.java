// Stand-in.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffects effect;
    private final int amplifier;
    private int duration;

    public MobEffectInstance(MobEffects effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffects getEffect() { return effect; }
    /**
     * Only counts down; the game also applies the effect each tick.
     */
    public boolean tick() { return --duration > 0; }

    @Override
    public String toString() { return effect + " " + (amplifier + 1) + " " + duration + "t"; }
}
