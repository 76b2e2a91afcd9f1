// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import com.mojang.serialization.Codec;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> ids = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public ResourceKey<? extends Registry<T>> key() { return key; }

    public <V extends T> V register(Identifier id, V value) {
        if (byId.putIfAbsent(id, value) != null) { throw new IllegalStateException("Duplicate registration " + id); }
        ids.put(value, id);
        return value;
    }

    public T getValue(Identifier id) { return byId.get(id); }
    public Identifier getKey(T value) { return ids.get(value); }

    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return Optional.ofNullable(ids.get(value)).map(id -> ResourceKey.create(key, id));
    }

    public Holder.Reference<T> getOrThrow(ResourceKey<T> entry) {
        T value = byId.get(entry.location());
        if (value == null) { throw new IllegalStateException("Missing element " + entry); }
        return new Holder.Reference<>(entry, value);
    }

    public Codec<T> byNameCodec() {
        // Unknown names decode to null; Minecraft's codec reports an error instead.
        return Codec.STRING.xmap(name -> getValue(Identifier.parse(name)), value -> getKey(value).toString());
    }

    public StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() {
        // Writes the id as text; Minecraft sends a numeric network id.
        return StreamCodec.of((buf, value) -> buf.writeUtf(getKey(value).toString()), buf -> getValue(Identifier.parse(buf.readUtf(32767))));
    }

    public Map<Identifier, T> entries() { return byId; }
}
