// Stand-in (README).
package net.minecraft.world.level.storage;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

/** Keeps each saved data once, read from and written to <id>.dat in its folder. */
public class DimensionDataStorage {
    private final Path folder;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(Path folder) { this.folder = folder; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String id) {
        return (T) cache.computeIfAbsent(id, k -> {
            Path file = folder.resolve(id + ".dat");
            if (!Files.exists(file)) return factory.constructor().get();
            try (var in = new ObjectInputStream(Files.newInputStream(file))) {
                return factory.deserializer().apply((CompoundTag) in.readObject(), null);
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        });
    }

    public void save() throws IOException {
        for (var e : cache.entrySet()) {
            if (!e.getValue().isDirty()) continue;
            Files.createDirectories(folder);
            try (var out = new ObjectOutputStream(Files.newOutputStream(folder.resolve(e.getKey() + ".dat")))) {
                out.writeObject(e.getValue().save(new CompoundTag(), null));
            }
            e.getValue().setDirty(false);
        }
    }
}
