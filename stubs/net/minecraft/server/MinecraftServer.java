// Stand-in.
package net.minecraft.server;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public class MinecraftServer {
    private final List<ServerLevel> levels;
    private int tickCount;

    public MinecraftServer(Path folder) {
        // Only the overworld and the Nether; the game also has the End.
        levels = List.of(new ServerLevel(this, Level.OVERWORLD, folder.resolve("data")),
                new ServerLevel(this, Level.NETHER, folder.resolve("DIM-1/data")));
    }

    public int getTickCount() { return tickCount; }
    public Iterable<ServerLevel> getAllLevels() { return levels; }
    public ServerLevel overworld() { return levels.get(0); }

    public void tickServer() {
        tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        for (ServerLevel level : levels) level.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }

    public void saveAll() throws IOException {
        for (ServerLevel level : levels) level.getDataStorage().save();
    }
}
