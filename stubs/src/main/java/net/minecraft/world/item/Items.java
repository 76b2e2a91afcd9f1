// Stand-in for Minecraft's Items: the vanilla items the mod's jobs touch.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item BUCKET = register("bucket", new Item(new Item.Properties().stacksTo(16)));
    public static final Item GLASS_BOTTLE = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item SLIME_BALL = register("slime_ball", new Item(new Item.Properties()));
    public static final Item WHEAT_SEEDS = register("wheat_seeds", new Item(new Item.Properties()));
    public static final Item CARROT = register("carrot", new Item(new Item.Properties()));
    public static final Item POTATO = register("potato", new Item(new Item.Properties()));
    public static final Item BEETROOT_SEEDS = register("beetroot_seeds", new Item(new Item.Properties()));
    public static final Item FILLED_MAP = register("filled_map", new Item(new Item.Properties()));
    public static final Item IRON_HOE = register("iron_hoe", new HoeItem(new Item.Properties().stacksTo(1)));
    public static final Item STONE_BUTTON = register("stone_button", new BlockItem(Blocks.STONE_BUTTON, new Item.Properties()));

    private static Item register(String name, Item item) { return BuiltInRegistries.ITEM.register(Identifier.parse(name), item); }
}
