package com.example.examplemod;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/**
 * Punishment of a player who hits the Perseguidor: a warning in its voice and the penalty that a
 * missed request gives, 600 ticks (30 s) of Blindness and Slowness III.
 */
public class CastigoManager {

    public static void iniciarCastigo(ServerPlayer atacante) {
        atacante.displayClientMessage(
                Component.literal("§4[Perseguidor] §cVocê vai se arrepender de me bater."), false);
        atacante.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 600, 0));
        atacante.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 600, 2));
    }
}
