// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = Builder.<Player>of(null, MobCategory.MISC).build("player");
    static {
        PLAYER.attributes = new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20).build();
    }

    private final EntityFactory<T> factory;
    private final String name;
    /**
     * The game keeps attributes in a separate registry, not on the type.
     */
    public AttributeSupplier attributes;

    private EntityType(EntityFactory<T> factory, String name) {
        this.factory = factory;
        this.name = name;
    }

    public T create(Level level) { return factory.create(this, level); }

    @Override
    public String toString() { return name; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public record Builder<T extends Entity>(EntityFactory<T> factory) {
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        /**
         * Size is dropped here.
         */
        public Builder<T> sized(float width, float height) { return this; }

        public EntityType<T> build(String name) { return new EntityType<>(factory, name); }
    }
}
