// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) { return () -> value; }

    /**
     * Always bound here, unlike Minecraft's, whose value() throws while unbound.
     */
    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
    }
}
