// Stand-in for Minecraft's AttributeSupplier: the default attribute values of an entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;

public class AttributeSupplier {
    private final Map<Holder<Attribute>, Double> defaults;

    private AttributeSupplier(Map<Holder<Attribute>, Double> defaults) { this.defaults = defaults; }

    /**
     * Every default gets an instance at once, whereas Minecraft's AttributeMap creates them on
     * first use.
     */
    public Map<Holder<Attribute>, AttributeInstance> createInstances() {
        Map<Holder<Attribute>, AttributeInstance> instances = new HashMap<>();
        defaults.forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(value)));
        return instances;
    }

    public static class Builder {
        private final Map<Holder<Attribute>, Double> defaults = new HashMap<>();

        public Builder add(Holder<Attribute> attribute, double value) {
            defaults.put(attribute, value);
            return this;
        }

        public AttributeSupplier build() { return new AttributeSupplier(new HashMap<>(defaults)); }
    }
}
