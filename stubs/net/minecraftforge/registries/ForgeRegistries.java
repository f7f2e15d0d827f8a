// Stand-in.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.world.entity.*;

public class ForgeRegistries {
    /**
     * A name-keyed map; Forge's ENTITY_TYPES is an IForgeRegistry.
     */
    public static final Map<String, EntityType<?>> ENTITY_TYPES = new LinkedHashMap<>();
}
