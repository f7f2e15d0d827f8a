package com.example.examplemod;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class that Forge constructs; the event handlers register through @Mod.EventBusSubscriber.
 */
@Mod("examplemod")
public class ExampleMod {

    public ExampleMod(FMLJavaModLoadingContext context) {
        ModEntities.ENTITY_TYPES.register(context.getModEventBus());
    }
}
