/*
 * Runs the day-nine event on the server about once a second, checking only the overworld and only
 * when players are present. The first time the world reaches day 9 in daytime, it sets a flag in
 * the shared `ModSavedData` and warns every player. From then on it keeps one `PerseguidorEntity`
 * chasing the first player in the level's list. The pursuer is removed while that player is near a
 * soul lantern and respawned when they leave. The pursuer's UUID and the hiding flag are static
 * fields, so they live only in memory and are shared by every call.
 */
package com.example.examplemod;

import java.util.Random;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod")
public class EventoDiaNove {

    /**
     * Half-width in blocks of the cube scanned for a soul lantern; the vertical half-height is
     * fixed at 8.
     */
    private static final int RAIO_VILA_SEGURA = 32;

    private static final Random RANDOM = new Random();

    /**
     * UUID of the pursuer currently spawned, or null after it is removed for a safe village.
     */
    private static UUID perseguidorId;
    /**
     * True while the tracked player is inside a safe village, so the entry message and the despawn
     * happen once per visit.
     */
    private static boolean escondidoEmVilaSegura = false;

    @SubscribeEvent
    public static void aoTickServidor(TickEvent.ServerTickEvent event) {
        // ServerTickEvent fires in both phases, so filtering to END makes the body run once per
        // server tick.
        if (event.phase != TickEvent.Phase.END) return;
        // At the normal 20 ticks per second this limits the work, including the lantern scan, to
        // about once a second.
        if (event.getServer().getTickCount() % 20 != 0) return;

        for (ServerLevel level : event.getServer().getAllLevels()) {
            if (level.dimension() != Level.OVERWORLD) continue;
            if (level.players().isEmpty()) continue;

            ModSavedData dados = ModSavedData.get(level);

            // Day numbers start at 1: a dayTime of 200000 gives 200000 / 24000 = 8, plus 1 = day
            // 9, and 200000 % 24000 = 8000, which is under 12000 and so counts as day.
            long dia = level.getDayTime() / 24000L + 1;
            long hora = level.getDayTime() % 24000L;
            boolean deDia = hora < 12000L;

            // Reaching day 9 at night does not trigger anything until the clock is back before
            // 12000. The saved flag makes the announcement happen once per world.
            if (dia >= 9 && deDia && !dados.diaNoveAtivado) {
                dados.diaNoveAtivado = true;
                dados.setDirty();

                for (ServerPlayer p : level.players()) {
                    p.displayClientMessage(
                            Component.literal("§4§lO Perseguidor agora vai te seguir para todos os lugares."),
                            false);
                    level.playSound(null, p.blockPosition(), SoundEvents.ENDER_DRAGON_GROWL,
                            SoundSource.HOSTILE, 1.5F, 0.5F);
                }
            }

            if (!dados.diaNoveAtivado) continue;

            // Only the first player in the list is checked for a village and chased.
            ServerPlayer player = level.players().get(0);
            boolean naVilaSegura = estaPertoDeLanternaAzul(level, player);

            if (naVilaSegura) {
                if (!escondidoEmVilaSegura) {
                    escondidoEmVilaSegura = true;
                    if (level.getEntity(perseguidorId) instanceof PerseguidorEntity p) p.discard();
                    perseguidorId = null;
                    player.displayClientMessage(
                            Component.literal("§b§lVila segura. §fO Perseguidor não entra aqui."), false);
                }
                continue;
            }

            // Read before the reset so the "he came back" message appears only on the first
            // respawn after leaving the village.
            boolean veioDaVila = escondidoEmVilaSegura;
            escondidoEmVilaSegura = false;

            // An unknown or unloaded UUID fails the pattern match, so it is treated as dead and a
            // new pursuer is spawned.
            boolean perseguidorMorto = !(level.getEntity(perseguidorId) instanceof PerseguidorEntity p) || !p.isAlive();
            if (perseguidorMorto) {
                // A random point on a 10-block circle around the player: an angle of π/2 leaves x
                // unchanged and adds 10 to z.
                double angulo = RANDOM.nextDouble() * Math.PI * 2;
                double x = player.getX() + Math.cos(angulo) * 10;
                double z = player.getZ() + Math.sin(angulo) * 10;

                PerseguidorEntity perseguidor =
                        ModEntities.PERSEGUIDOR.get().create(level);
                // If the entity cannot be created, this level is skipped until the next one-second
                // check.
                if (perseguidor == null) continue;

                perseguidor.moveTo(x, player.getY(), z, 0, 0);
                level.addFreshEntity(perseguidor);
                perseguidor.iniciarPerseguicaoDireta(player);
                perseguidorId = perseguidor.getUUID();

                if (veioDaVila) {
                    player.displayClientMessage(
                            Component.literal("§4Você saiu da vila... ele voltou."), false);
                }
            }
        }
    }

    /**
     * Scans a 65 × 17 × 65 cube (71,825 positions) around the player and returns true at the first
     * soul lantern found.
     */
    private static boolean estaPertoDeLanternaAzul(ServerLevel level, ServerPlayer player) {
        BlockPos centro = player.blockPosition();
        for (BlockPos pos : BlockPos.betweenClosed(
                centro.offset(-RAIO_VILA_SEGURA, -8, -RAIO_VILA_SEGURA),
                centro.offset(RAIO_VILA_SEGURA, 8, RAIO_VILA_SEGURA))) {
            if (level.getBlockState(pos).is(Blocks.SOUL_LANTERN)) return true;
        }
        return false;
    }
}
