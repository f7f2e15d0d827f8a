package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

// Each test opens a world in the stand-in game, which loads the mod as Forge does, and types lines.
class ExampleModTest {

    @TempDir
    Path pasta;

    Main jogar(String... linhas) throws Exception {
        Main jogo = new Main(pasta);
        for (String linha : linhas) jogo.run(linha);
        return jogo;
    }

    // Job 1
    @Test
    void oJogoCarregaOModERegistraOPerseguidor() throws Exception {
        Main jogo = jogar("summon examplemod:perseguidor 3 64 0");
        var tipo = ModEntities.PERSEGUIDOR.get();
        assertSame(tipo, ForgeRegistries.ENTITY_TYPES.get("examplemod:perseguidor"));
        var p = (PerseguidorEntity) jogo.server.overworld().getAllEntities().get(1);
        assertEquals(1000, p.getAttribute(Attributes.MAX_HEALTH).getValue());
        assertEquals(0.28, p.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
        assertInstanceOf(HumanoidMobRenderer.class, Main.RENDERERS.get(tipo));
    }
}
