// Stand-in for Minecraft's Ingredient: one item, written as its id.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.*;

public record Ingredient(Item item) {
    public static final Codec<Ingredient> CODEC = BuiltInRegistries.ITEM.byNameCodec().xmap(Ingredient::new, Ingredient::item);
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = BuiltInRegistries.ITEM.streamCodec().map(Ingredient::new, Ingredient::item);

    /**
     * Matches one item only, unlike Minecraft's Ingredient, which tests against a set of items.
     */
    public boolean test(ItemStack stack) { return stack.is(item); }
}
