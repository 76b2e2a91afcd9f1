// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag put(String key, Tag value) { return tags.put(key, value); }
    public Tag get(String key) { return tags.get(key); }
    public void putBoolean(String key, boolean value) { put(key, new ByteTag((byte) (value ? 1 : 0))); }
    public void putString(String key, String value) { put(key, new StringTag(value)); }
    public void putInt(String key, int value) { put(key, new IntTag(value)); }
    public String getStringOr(String key, String fallback) { return get(key) instanceof StringTag s ? s.value() : fallback; }

    public int getIntOr(String key, int fallback) {
        Number n = number(get(key));
        // A DoubleTag truncates toward zero here, so -1.5 gives -1; Minecraft's DoubleTag floors,
        // giving -2.
        return n == null ? fallback : n.intValue();
    }

    public boolean getBooleanOr(String key, boolean fallback) {
        Number n = number(get(key));
        return n == null ? fallback : n.intValue() != 0;
    }

    public Set<String> keySet() { return tags.keySet(); }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.put(key, copyOf(value)));
        return copy;
    }

    public boolean equals(Object other) { return other instanceof CompoundTag c && tags.equals(c.tags); }
    public int hashCode() { return tags.hashCode(); }

    private static Tag copyOf(Tag tag) {
        if (tag instanceof CompoundTag c) { return c.copy(); }
        if (tag instanceof ListTag list) {
            ListTag copy = new ListTag();
            list.forEach(element -> copy.add(copyOf(element)));
            return copy;
        }
        return tag;
    }

    // Any numeric tag serves any numeric getter; null when the tag is not a number.
    static Number number(Tag tag) {
        if (tag instanceof IntTag t) { return t.value(); }
        if (tag instanceof DoubleTag t) { return t.value(); }
        return tag instanceof ByteTag t ? t.value() : null;
    }
}
