// Stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    private final Map<Attributes, AttributeInstance> attributes = new EnumMap<>(Attributes.class);
    private final Map<MobEffects, MobEffectInstance> effects = new EnumMap<>(MobEffects.class);
    protected float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        type.attributes.values().forEach((a, v) -> attributes.put(a, new AttributeInstance(v)));
        health = (float) getAttribute(Attributes.MAX_HEALTH).getValue();
    }

    public AttributeInstance getAttribute(Attributes attribute) { return attributes.get(attribute); }
    public float getHealth() { return health; }
    public Map<MobEffects, MobEffectInstance> getActiveEffectsMap() { return effects; }

    public boolean addEffect(MobEffectInstance effect) {
        // Replaces an existing effect; the game merges them, keeping the stronger or longer one.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public void removeAllEffects() { effects.clear(); }

    public boolean hurt(DamageSource source, float amount) {
        // Takes the raw amount with no armor or cooldown, and always returns true, unlike the
        // game.
        health = Math.max(0, health - amount);
        return true;
    }

    @Override
    public boolean isAlive() { return super.isAlive() && health > 0; }

    @Override
    public void tick() {
        super.tick();
        effects.values().removeIf(e -> !e.tick());
    }
}
