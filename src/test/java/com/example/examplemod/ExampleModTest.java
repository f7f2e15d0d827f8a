/*
 * Runs the mod end to end in the single-player game from Main. Each test types commands, compares
 * the chat, sound, action-bar and death lines the player got, and reads entity or saved-data state
 * directly. A game is built lazily in a per-test temporary folder. Setting jogo to null and
 * calling jogar again reopens that same folder, which is how the tests check what survives a
 * restart.
 */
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

    /**
     * A fresh empty world folder for each test, so no test sees another's saved data.
     */
    @TempDir
    Path pasta;
    /**
     * Null until the first jogar call; reset to null to quit and reopen the world.
     */
    Main jogo;

    // Types lines into the stand-in game, which loads the mod as Forge does; gives what the player saw
    // and heard, without colour codes.
    String jogar(String... linhas) throws Exception {
        if (jogo == null) jogo = new Main(pasta);
        jogo.player.seen.clear();
        for (String linha : linhas) jogo.run(linha);
        // § plus the one character after it is a colour code, so "§4[Perseguidor] §cVocê" becomes
        // "[Perseguidor] Você".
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
        // Health 1000 shows aoCriarAtributos gave the type its attributes, and the renderer map
        // entry shows the client subscriber ran.
        assertEquals(1000, perseguidor().getAttribute(Attributes.MAX_HEALTH).getValue());
        assertNotNull(Main.RENDERERS.get(perseguidor().getType()));
    }

    // Jobs 2 and 3: not at night nor on day 8, once per world; no second pursuer while the first lives;
    // a death of another cause ends the chase.
    @Test
    void noDiaNoveOPerseguidorChegaEMata() throws Exception {
        // At 24000 ticks a day, 204000 is the evening of day nine and 191000 is late on day eight,
        // so neither call may bring it. Then 191900 plus 120 crosses 192000, the start of day
        // nine.
        assertEquals("", jogar("time set 204000", "tick 200", "time set 191000", "tick 900"));
        assertEquals("[chat] O Perseguidor agora vai te seguir para todos os lugares.\n[sound] ENDER_DRAGON_GROWL\n[chat] ELE CHEGOU.",
                jogar("tick 120"));
        var primeiro = perseguidor();
        assertEquals("[chat] Você falhou.\n[death] you died", jogar("tick 100"));
        assertSame(primeiro, perseguidor());
        // Saving and dropping the game reopens the same folder. At 200000, still day nine, it
        // arrives again 10 blocks away without the announcement, which comes once per world.
        jogo.server.saveAll();
        jogo = null;
        assertEquals("[chat] ELE CHEGOU.", jogar("time set 200000", "tick 20"));
        assertEquals(10, perseguidor().distanceTo(jogo.player), 0.01);
        jogo.player.kill();
        assertEquals("", jogar("tick 40"));
    }

    // Job 4; a lantern more than 8 blocks above does not count.
    @Test
    void aVilaSeguraOAfasta() throws Exception {
        // The player stands at y 64, so a lantern at 73 is 9 blocks up and ignored, while one at
        // 72 is 8 up and makes a village.
        jogar("time set 200000", "tick 20", "tp 200 64 0", "setblock 200 73 10 soul_lantern", "tick 20");
        assertNotNull(perseguidor());
        assertEquals("[chat] Vila segura. O Perseguidor não entra aqui.", jogar("setblock 200 72 10 soul_lantern", "tick 220"));
        assertNull(perseguidor());
        assertEquals("[chat] ELE CHEGOU.\n[chat] Você saiu da vila... ele voltou.", jogar("tp 300 64 0", "tick 20"));
    }

    // Job 9, the same from every dimension; keys missing from an older save read as the defaults.
    @Test
    @SuppressWarnings("unchecked")
    void osDadosDoMundoSobrevivem() throws Exception {
        jogar();
        ModSavedData dados = ModSavedData.get(jogo.server.overworld());
        jogo.server.getAllLevels().forEach(nivel -> assertSame(dados, ModSavedData.get(nivel)));
        // Reflection gives every public field a non-default value: sets gain a random UUID, ints
        // become 7 and any other field becomes true.
        for (Field f : ModSavedData.class.getFields())
            if (f.getType() == Set.class) ((Set<UUID>) f.get(dados)).add(UUID.randomUUID());
            else f.set(dados, f.getType() == int.class ? (Object) 7 : true);
        dados.setDirty();
        jogo.server.saveAll();
        jogo = null;
        jogar();
        for (Field f : ModSavedData.class.getFields()) {
            assertEquals(f.get(dados), f.get(ModSavedData.get(jogo.server.overworld())), f.getName());
            assertEquals(f.get(new ModSavedData()), f.get(ModSavedData.load(new CompoundTag(), null)), f.getName());
        }
    }

    // Jobs 5 and 3's kill
    @Test
    void comFomePedePaoEMataQuemNaoTraz() throws Exception {
        jogar("summon examplemod:perseguidor 10 64 0", "tick 200");
        assertEquals(3, perseguidor().distanceTo(jogo.player), 0.3);
        // 200 + 11799 + 1 = 12000 ticks after summoning, so the bread request comes on exactly the
        // last tick.
        assertEquals("", jogar("tick 11799"));
        assertEquals("[chat] [Perseguidor] Estou com fome... quero pão. Você tem 30 minutos.\n[sound] WITHER_AMBIENT", jogar("tick 1"));
        // 36000 ticks is the 30 minutes at 20 ticks a second. The warnings fall at 10, 5, 2 and 1
        // minutes and at 30 seconds left.
        String fim = jogar("tick 36000");
        for (String falta : "10 minuto(s),5 minuto(s),2 minuto(s),1 minuto(s),30 segundos".split(","))
            assertTrue(fim.contains("[action bar] [Perseguidor] Faltam " + falta + " para trazer o item!"), falta);
        assertTrue(fim.endsWith("[chat] [Perseguidor] Você não trouxe a tempo... AGORA VOCÊ MORRE.\n[sound] ENDER_DRAGON_GROWL"));
        // Effects print the level as amplifier plus one, so MOVEMENT_SPEED 3 is amplifier 2. The
        // player's pair matches CastigoManager's punishment.
        assertEquals("[MOVEMENT_SPEED 3 1200t, DAMAGE_BOOST 4 1200t][BLINDNESS 1 600t, MOVEMENT_SLOWDOWN 3 600t]",
                "" + perseguidor().getActiveEffectsMap().values() + jogo.player.getActiveEffectsMap().values());
        assertTrue(jogar("tick 20").endsWith("[death] you died"));
        assertEquals(SEGUINDO, perseguidor().getEstado());
    }

    // Job 6: another item or player changes nothing; creative keeps the bread.
    @Test
    void oPaoDoAlvoMataAFome() throws Exception {
        jogar("summon examplemod:perseguidor 3 64 0", "tick 12000", "give apple", "use");
        ServerPlayer outro = new ServerPlayer(jogo.server.overworld());
        outro.setItemInHand(MAIN_HAND, new ItemStack(Items.BREAD, 1));
        perseguidor().interact(outro, MAIN_HAND);
        assertEquals(ESPERANDO_PAO, perseguidor().getEstado());
        assertEquals("[chat] [Perseguidor] Obrigado! Até a próxima...\n[sound] PLAYER_LEVELUP", jogar("give bread 3", "use"));
        // In creative the next request comes 12000 ticks after the last was met: it is still
        // following at 11999 and asking at 12000.
        jogar("gamemode creative", "tick 11999");
        assertEquals(SEGUINDO, perseguidor().getEstado());
        assertTrue(jogar("tick 1", "use").endsWith("[sound] PLAYER_LEVELUP"));
        // Three breads minus the one taken in survival leaves 2; the creative hand-in took none.
        assertEquals(2, jogo.player.getItemInHand(MAIN_HAND).getCount());
    }

    // Job 7
    @Test
    void baterNaoFereECastiga() throws Exception {
        assertEquals("[chat] [Perseguidor] Você vai se arrepender de me bater.", jogar("summon examplemod:perseguidor 3 64 0", "attack"));
        assertEquals(1000, perseguidor().getHealth());
        assertEquals("[BLINDNESS 1 600t, MOVEMENT_SLOWDOWN 3 600t]", "" + jogo.player.getActiveEffectsMap().values());
    }

    // Job 8; losing the target while waiting goes back to following.
    @Test
    void chamadasDosOutrosEventos() throws Exception {
        jogar("summon examplemod:perseguidor 10 64 0");
        PerseguidorEntity p = perseguidor();
        p.setModoObservador(true);
        jogar("tick 100");
        assertEquals(10, p.getX());
        p.setModoObservador(false);
        jogar("tick 1");
        assertTrue(p.getX() < 10);
        p.setGrande(true);
        assertEquals(1.8, p.getAttribute(Attributes.SCALE).getValue());
        p.iniciarEsperaDireta(jogo.player, 1300, Items.APPLE);
        // With 1300 ticks to wait, the 1-minute (1200) and 30-second (600) warnings fall inside
        // 1299 ticks, while the 2-minute mark at 2400 is never reached.
        assertEquals("[action bar] [Perseguidor] Faltam 1 minuto(s) para trazer o item!\n"
                + "[action bar] [Perseguidor] Faltam 30 segundos para trazer o item!", jogar("tick 1299"));
        jogar("give apple", "use");
        assertEquals(SEGUINDO, p.getEstado());
        p.iniciarEsperaDireta(jogo.player, 100, Items.BREAD);
        jogo.player.kill();
        jogar("tick 1");
        assertEquals(SEGUINDO, p.getEstado());
    }
}
