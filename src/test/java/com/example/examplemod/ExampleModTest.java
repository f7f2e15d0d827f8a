package com.example.examplemod;

import static com.example.examplemod.PerseguidorEntity.Estado.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;

class ExampleModTest {

    @TempDir
    Path pasta;
    Main jogo;

    // Types lines into the stand-in game, which loads the mod as Forge does; gives what the player saw
    // and heard, without colour codes.
    String jogar(String... linhas) throws Exception {
        if (jogo == null) jogo = new Main(pasta);
        jogo.player.seen.clear();
        for (String linha : linhas) jogo.run(linha);
        return String.join("\n", jogo.player.seen).replaceAll("§.", "");
    }

    PerseguidorEntity perseguidor() {
        return (PerseguidorEntity) jogo.server.overworld().getAllEntities().stream()
                .filter(e -> e instanceof PerseguidorEntity && e.isAlive()).reduce((a, b) -> b).orElse(null);
    }

    // Job 1: summon takes the type from the registry.
    @Test
    void oJogoCarregaOMod() throws Exception {
        jogar("summon examplemod:perseguidor 3 64 0");
        assertEquals(1000, perseguidor().getAttribute(Attributes.MAX_HEALTH).getValue());
        assertNotNull(Main.RENDERERS.get(perseguidor().getType()));
    }
}
