// Stand-in (README).
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    private final Map<Attributes, Double> values;

    private AttributeSupplier(Map<Attributes, Double> values) { this.values = values; }

    /** Fresh instances for one entity. */
    public Map<Attributes, AttributeInstance> createInstances() {
        Map<Attributes, AttributeInstance> map = new EnumMap<>(Attributes.class);
        values.forEach((a, v) -> map.put(a, new AttributeInstance(v)));
        return map;
    }

    public static class Builder {
        private final Map<Attributes, Double> values = new EnumMap<>(Attributes.class);

        public Builder add(Attributes attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public AttributeSupplier build() { return new AttributeSupplier(new EnumMap<>(values)); }
    }
}
