// Stand-in.
package net.minecraftforge.registries;

import java.util.*;

public record RegistryObject<T>(String id, Map<String, T> registry) {
    /**
     * Gives null before registration, whereas Forge throws.
     */
    public T get() { return registry.get(id); }
}
