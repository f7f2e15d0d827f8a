// Stand-in (README).
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;

/** Keeps blocks, entities and players, and ticks them; the day time rises one a tick. */
public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>("overworld"), NETHER = new ResourceKey<>("the_nether");

    /** The stand-in has server levels only. */
    public final boolean isClientSide = false;
    private final ResourceKey<Level> dimension;
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, Blocks> blocks = new HashMap<>();
    private long dayTime;

    protected Level(ResourceKey<Level> dimension) { this.dimension = dimension; }

    public ResourceKey<Level> dimension() { return dimension; }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }
    public List<Entity> getAllEntities() { return List.copyOf(entities); }
    public Blocks getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR); }
    public void setBlock(BlockPos pos, Blocks state, int flags) { blocks.put(pos, state); }
    public boolean addFreshEntity(Entity e) { return entities.add(e); }

    public Entity getEntity(UUID id) {
        for (Entity e : entities) if (!e.isRemoved() && e.getUUID().equals(id)) return e;
        return null;
    }

    /** The nearest living player within the distance, or null. */
    public Player getNearestPlayer(Entity from, double distance) {
        Player nearest = null;
        for (Entity e : entities) {
            if (e instanceof Player p && p.isAlive() && from.distanceTo(p) <= distance
                    && (nearest == null || from.distanceTo(p) < from.distanceTo(nearest))) nearest = p;
        }
        return nearest;
    }

    /** Every player but the one left out hears it. */
    public void playSound(Player except, BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch) {
        for (Entity e : entities) if (e instanceof Player p && p != except) p.show("[sound] " + sound);
    }

    public void tick() {
        dayTime++;
        for (Entity e : List.copyOf(entities)) if (e.isAlive()) e.tick();
        entities.removeIf(Entity::isRemoved);
    }
}
