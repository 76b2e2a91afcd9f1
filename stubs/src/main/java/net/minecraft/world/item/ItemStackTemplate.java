// Stand-in for Minecraft's ItemStackTemplate: an item and a count to make stacks from.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.*;

public record ItemStackTemplate(Item item, int count) {
    public static final Codec<ItemStackTemplate> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BuiltInRegistries.ITEM.byNameCodec().fieldOf("id").forGetter(ItemStackTemplate::item),
            Codec.INT.fieldOf("count").forGetter(ItemStackTemplate::count)
    ).apply(instance, ItemStackTemplate::new));
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStackTemplate> STREAM_CODEC = StreamCodec.composite(
            BuiltInRegistries.ITEM.streamCodec(), ItemStackTemplate::item,
            ByteBufCodecs.INT, ItemStackTemplate::count,
            ItemStackTemplate::new);

    public ItemStack create() { return new ItemStack(item, count); }
}
