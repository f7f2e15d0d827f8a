// Stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;

public abstract class Level {
    public static final String OVERWORLD = "overworld", NETHER = "the_nether";

    public final boolean isClientSide = false;
    private final String dimension;
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, Blocks> blocks = new HashMap<>();
    private long dayTime;

    protected Level(String dimension) { this.dimension = dimension; }

    public String dimension() { return dimension; }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }
    public List<Entity> getAllEntities() { return entities.stream().filter(e -> !e.isRemoved()).toList(); }
    public Blocks getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR); }
    /**
     * Ignores the flags and returns nothing, whereas Minecraft returns whether the block changed.
     */
    public void setBlock(BlockPos pos, Blocks state, int flags) { blocks.put(pos, state); }
    public boolean addFreshEntity(Entity e) { return entities.add(e); }

    public Entity getEntity(UUID id) { return getAllEntities().stream().filter(e -> e.getUUID().equals(id)).findFirst().orElse(null); }

    public Player getNearestPlayer(Entity from, double distance) {
        return (Player) getAllEntities().stream().filter(e -> e instanceof Player && e.isAlive() && from.distanceTo(e) <= distance)
                .min(Comparator.comparing(from::distanceTo)).orElse(null);
    }

    public void playSound(Player except, BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch) {
        // Reaches every player except the given one, ignoring position and volume, whereas
        // Minecraft only sends to players in range.
        for (Entity e : entities) if (e instanceof Player p && p != except) p.show("[sound] " + sound);
    }

    public void tick() {
        dayTime++;
        for (Entity e : List.copyOf(entities)) if (e.isAlive()) e.tick();
        entities.removeIf(Entity::isRemoved);
    }
}
