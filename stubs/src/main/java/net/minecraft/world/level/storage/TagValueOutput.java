// Stand-in for Minecraft's TagValueOutput.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import net.minecraft.nbt.*;

public class TagValueOutput implements ValueOutput {
    private final CompoundTag tag = new CompoundTag();

    public void putInt(String key, int value) { tag.putInt(key, value); }
    public void putString(String key, String value) { tag.putString(key, value); }
    public void putBoolean(String key, boolean value) { tag.putBoolean(key, value); }

    public <T> TypedOutputList<T> list(String key, Codec<T> codec) {
        ListTag list = new ListTag();
        tag.put(key, list);
        return value -> list.add(codec.encodeStart(NbtOps.INSTANCE, value).getOrThrow());
    }

    public CompoundTag buildResult() { return tag; }
}
