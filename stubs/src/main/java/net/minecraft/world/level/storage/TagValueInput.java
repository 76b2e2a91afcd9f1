// Stand-in for Minecraft's TagValueInput.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.nbt.*;

public class TagValueInput implements ValueInput {
    private final CompoundTag tag;

    public TagValueInput(CompoundTag tag) { this.tag = tag; }
    public int getIntOr(String key, int fallback) { return tag.getIntOr(key, fallback); }
    public String getStringOr(String key, String fallback) { return tag.getStringOr(key, fallback); }
    public boolean getBooleanOr(String key, boolean fallback) { return tag.getBooleanOr(key, fallback); }

    public Optional<String> getString(String key) {
        return tag.get(key) instanceof StringTag s ? Optional.of(s.value()) : Optional.empty();
    }

    // An element that fails to decode is skipped rather than failing the whole load.
    public <T> TypedInputList<T> listOrEmpty(String key, Codec<T> codec) {
        List<T> values = new ArrayList<>();
        if (tag.get(key) instanceof ListTag list) {
            for (Tag element : list) { codec.parse(NbtOps.INSTANCE, element).result().ifPresent(values::add); }
        }
        return values::iterator;
    }
}
