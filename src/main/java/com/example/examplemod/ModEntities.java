/*
 * Holds the mod's deferred entity register, which has one player-sized monster type, the
 * Perseguidor. It also answers Forge's attribute-creation event with that type's attribute set.
 * ExampleMod must attach ENTITY_TYPES to the mod bus before PERSEGUIDOR can be resolved.
 */
package com.example.examplemod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's entity types, and their attributes, without which a mob cannot be created.
 */
@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {

    /**
     * The namespace gives ids such as examplemod:perseguidor, the name the summon command uses.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "examplemod");

    // Do tamanho de um jogador
    public static final RegistryObject<EntityType<PerseguidorEntity>> PERSEGUIDOR = ENTITY_TYPES.register("perseguidor",
            () -> EntityType.Builder.of(PerseguidorEntity::new, MobCategory.MONSTER).sized(0.6F, 1.95F).build("perseguidor"));

    @SubscribeEvent
    public static void aoCriarAtributos(EntityAttributeCreationEvent event) {
        // get() resolves here because attribute creation fires after the entity registry is
        // filled.
        event.put(PERSEGUIDOR.get(), PerseguidorEntity.createAttributes().build());
    }
}
