// Stand-in for Minecraft's RegistryOps: the given ops, with registries at hand.
package net.minecraft.resources;

import com.mojang.serialization.DynamicOps;
import java.util.List;
import net.minecraft.core.RegistryAccess;

public class RegistryOps<T> implements DynamicOps<T> {
    private final DynamicOps<T> ops;

    private RegistryOps(DynamicOps<T> ops) { this.ops = ops; }
    /**
     * Drops the registries; each method only forwards to the wrapped ops, while Minecraft's
     * RegistryOps also offers registry lookups.
     */
    public static <T> RegistryOps<T> create(DynamicOps<T> ops, RegistryAccess registries) { return new RegistryOps<>(ops); }
    public T createString(String value) { return ops.createString(value); }
    public T createNumber(Number value) { return ops.createNumber(value); }
    public T createBoolean(boolean value) { return ops.createBoolean(value); }
    public T emptyMap() { return ops.emptyMap(); }
    public T createList(List<T> values) { return ops.createList(values); }
    public T set(T map, String key, T value) { return ops.set(map, key, value); }
    public String getStringValue(T input) { return ops.getStringValue(input); }
    public Number getNumberValue(T input) { return ops.getNumberValue(input); }
    public boolean getBooleanValue(T input) { return ops.getBooleanValue(input); }
    public T get(T map, String key) { return ops.get(map, key); }
    public List<T> getList(T input) { return ops.getList(input); }
}
