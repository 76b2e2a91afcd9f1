// Stand-in for Minecraft's NbtOps.
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;
import java.util.List;

public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();

    public Tag createString(String value) { return new StringTag(value); }

    public Tag createNumber(Number value) {
        if (value instanceof Double || value instanceof Float) { return new DoubleTag(value.doubleValue()); }
        return value instanceof Byte b ? new ByteTag(b) : new IntTag(value.intValue());
    }

    public Tag createBoolean(boolean value) { return new ByteTag((byte) (value ? 1 : 0)); }
    public Tag emptyMap() { return new CompoundTag(); }

    public Tag createList(List<Tag> values) {
        ListTag list = new ListTag();
        list.addAll(values);
        return list;
    }

    public Tag set(Tag map, String key, Tag value) {
        as(CompoundTag.class, map).put(key, value);
        return map;
    }

    public String getStringValue(Tag input) { return as(StringTag.class, input).value(); }

    public Number getNumberValue(Tag input) {
        Number n = CompoundTag.number(input);
        if (n == null) { throw new IllegalArgumentException("Not a number: " + input); }
        return n;
    }

    public boolean getBooleanValue(Tag input) { return getNumberValue(input).intValue() != 0; }

    /**
     * Failures throw IllegalArgumentException here, whereas Minecraft's NbtOps reports them as
     * error DataResults.
     */
    public Tag get(Tag map, String key) {
        Tag value = as(CompoundTag.class, map).get(key);
        if (value == null) { throw new IllegalArgumentException("Missing key " + key); }
        return value;
    }

    public List<Tag> getList(Tag input) { return as(ListTag.class, input); }

    private static <X> X as(Class<X> type, Tag tag) {
        if (type.isInstance(tag)) { return type.cast(tag); }
        throw new IllegalArgumentException("Not a " + type.getSimpleName() + ": " + tag);
    }
}
