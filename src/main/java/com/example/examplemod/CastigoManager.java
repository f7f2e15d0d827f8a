package com.example.examplemod;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/**
 * Punishes a player who hits the Perseguidor with the penalty of a missed request.
 */
public class CastigoManager {

    public static void iniciarCastigo(ServerPlayer atacante) {
        atacante.displayClientMessage(
                Component.literal("§4[Perseguidor] §cVocê vai se arrepender de me bater."), false);
        atacante.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 600, 0));
        atacante.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 600, 2));
    }
}
