// Stand-in for Minecraft's RegistryAccess: the built-in registries plus the enchantments.
package net.minecraft.core;

import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.*;

public class RegistryAccess {
    public static final RegistryAccess INSTANCE = new RegistryAccess();

    private RegistryAccess() {
        Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT);
        // Only looting is registered here; Minecraft loads every enchantment from data packs.
        enchantments.register(Enchantments.LOOTING.location(), new Enchantment());
        BuiltInRegistries.REGISTRIES.put(Registries.ENCHANTMENT, enchantments);
    }

    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRIES.get(key);
        if (registry == null) { throw new IllegalStateException("Missing registry " + key); }
        return registry;
    }
}
