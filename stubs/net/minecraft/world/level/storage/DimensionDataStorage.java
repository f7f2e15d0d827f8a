// Stand-in.
package net.minecraft.world.level.storage;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
    private final Path folder;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(Path folder) { this.folder = folder; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String id) {
        return (T) cache.computeIfAbsent(id, k -> {
            // Reads a Java-serialized tag and passes null registries, whereas Minecraft reads
            // compressed NBT with real registries.
            try (var in = new ObjectInputStream(Files.newInputStream(folder.resolve(id + ".dat")))) {
                return factory.deserializer().apply((CompoundTag) in.readObject(), null);
            } catch (NoSuchFileException e) {
                return factory.constructor().get();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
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
