// Stand-in for NeoForge's DeferredHolder: resolves once its registry has been filled.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.Identifier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final Identifier id;
    private T value;

    protected DeferredHolder(Identifier id) { this.id = id; }
    public Identifier getId() { return id; }

    @SuppressWarnings("unchecked")
    void bind(R value) { this.value = (T) value; }

    @Override
    public T get() {
        // Unbound access throws IllegalStateException here, where NeoForge throws
        // NullPointerException.
        if (value == null) { throw new IllegalStateException("Registry object not present: " + id); }
        return value;
    }
}
