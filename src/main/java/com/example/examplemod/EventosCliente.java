/*
 * Registers a renderer for the Perseguidor entity type on the client's mod bus. The renderer draws
 * it with the player's humanoid model, a 0.5 shadow and one fixed skin.
 */
package com.example.examplemod;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client only: the game client crashes on an entity type without a renderer.
 */
@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EventosCliente {

    /**
     * The default namespace makes this the game's built-in wide Steve skin rather than a mod
     * asset.
     */
    private static final ResourceLocation TEXTURA =
            ResourceLocation.withDefaultNamespace("textures/entity/player/wide/steve.png");

    @SubscribeEvent
    public static void aoRegistrarRenderizadores(EntityRenderersEvent.RegisterRenderers event) {
        // PERSEGUIDOR.get() needs the entity type to be registered before this event fires. The
        // lambda runs each time a renderer is built, with the context supplying the baked player
        // layer.
        event.registerEntityRenderer(ModEntities.PERSEGUIDOR.get(),
                ctx -> new HumanoidMobRenderer<>(
                        ctx, new HumanoidModel<>(ctx.bakeLayer(ModelLayers.PLAYER)), 0.5F) {
                    @Override
                    public ResourceLocation getTextureLocation(PerseguidorEntity entity) {
                        return TEXTURA;
                    }
                });
    }
}
