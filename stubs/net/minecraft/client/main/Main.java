// Stand-in: the game client in single player, driven by typed lines.
package net.minecraft.client.main;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class Main {
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
    private static boolean loaded;
    public final MinecraftServer server;
    public ServerPlayer player;

    public Main(Path folder) throws Exception {
        loadMods();
        server = new MinecraftServer(folder);
        player = newPlayer();
    }

    public static void main(String[] args) throws Exception {
        Main game = new Main(Path.of(args.length > 0 ? args[0] : "world"));
        System.out.println("World ready.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                if (!line.isBlank()) game.run(line);
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
        game.server.saveAll();
    }

    /** What Forge does, once, for each folder on the class path with a META-INF/mods.toml. */
    private static synchronized void loadMods() throws Exception {
        if (loaded) return;
        loaded = true;
        List<IEventBus> buses = new ArrayList<>();
        for (var url : Collections.list(Main.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            Path root = Path.of(url.toURI()).getParent().getParent();
            IEventBus modBus = new IEventBus();
            buses.add(modBus);
            try (var files = Files.walk(root)) {
                for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader());
                    if (c.isAnnotationPresent(Mod.class))
                        c.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
                    Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                    if (sub != null && Arrays.asList(sub.value()).contains(Dist.CLIENT))
                        (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                }
            }
        }
        var renderers = new EntityRenderersEvent.RegisterRenderers();
        // All three registration events are posted back to back here, where Forge fires them at
        // separate loading stages.
        for (Event event : List.of(new RegisterEvent(), new EntityAttributeCreationEvent(), renderers))
            for (IEventBus bus : buses) bus.post(event);
        renderers.providers.forEach((type, p) -> RENDERERS.put(type, p.create(new EntityRendererProvider.Context())));
    }

    private static double n(String s) { return Double.parseDouble(s); }

    private ServerPlayer newPlayer() {
        ServerPlayer p = new ServerPlayer(server.overworld());
        p.moveTo(0, 64, 0, 0, 0);
        server.overworld().addFreshEntity(p);
        return p;
    }

    public void run(String line) throws Exception {
        String[] a = line.trim().split("\\s+");
        ServerLevel level = server.overworld();
        // use and attack act on the nearest non-player entity, not on what the player is looking
        // at as in the game.
        var near = level.getAllEntities().stream().filter(e -> !(e instanceof Player)).min(Comparator.comparing(player::distanceTo));
        switch (a[0].equals("time") ? "time " + a[1] : a[0]) {
            case "time set" -> level.setDayTime(Long.parseLong(a[2]));
            case "tick" -> {
                for (int i = Integer.parseInt(a[1]); i > 0; i--) server.tickServer();
            }
            case "tp" -> player.moveTo(n(a[1]), n(a[2]), n(a[3]), 0, 0);
            case "setblock" -> level.setBlock(BlockPos.containing(n(a[1]), n(a[2]), n(a[3])), Blocks.valueOf(a[4].toUpperCase()), 3);
            case "summon" -> {
                Entity e = Objects.requireNonNull(ForgeRegistries.ENTITY_TYPES.get(a[1]), "unknown entity").create(level);
                e.moveTo(n(a[2]), n(a[3]), n(a[4]), 0, 0);
                level.addFreshEntity(e);
            }
            case "give" -> player.setItemInHand(InteractionHand.MAIN_HAND,
                    new ItemStack((Item) Items.class.getField(a[1].toUpperCase()).get(null), a.length > 2 ? Integer.parseInt(a[2]) : 1));
            case "gamemode" -> {
                if (!a[1].matches("creative|survival")) throw new IllegalArgumentException("creative or survival");
                // Only instant building changes; the game's creative mode also grants flight and
                // invulnerability.
                player.getAbilities().instabuild = a[1].equals("creative");
            }
            case "use" -> ((Mob) near.orElseThrow()).interact(player, InteractionHand.MAIN_HAND);
            // A flat 1 damage goes straight to hurt, skipping the game's attack damage
            // calculation.
            case "attack" -> ((LivingEntity) near.orElseThrow()).hurt(new DamageSource(player), 1);
            case "respawn" -> {
                if (player.isAlive()) throw new IllegalStateException("the player is alive");
                player.discard();
                player = newPlayer();
            }
            case "status" -> level.getAllEntities().forEach(e -> System.out.printf("%s at %.1f %.1f %.1f, %s, health %.0f, effects %s, holding %s%n",
                    e.getType(), e.getX(), e.getY(), e.getZ(), e.isAlive() ? "alive" : "dead", ((LivingEntity) e).getHealth(),
                    ((LivingEntity) e).getActiveEffectsMap().values(), e instanceof Player p ? p.getItemInHand(InteractionHand.MAIN_HAND) : "nothing"));
            default -> throw new IllegalArgumentException("unknown command");
        }
    }
}
