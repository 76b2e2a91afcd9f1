/*
 * Declares the mod's items in a deferred register under the mod namespace: block items for the
 * mod's blocks, plus items with their own classes. Each field is a DeferredItem that resolves only
 * after registration, so register must get the event bus before any get() call. getRK returns the
 * registry key of an item.
 */
package com.zenvenia.mielqol.items;

import com.zenvenia.mielqol.blocks.ModBlocks;
import com.zenvenia.mielqol.items.dungeon.KeyItem;
import com.zenvenia.mielqol.items.dungeon.SuperKeyItem;
import com.zenvenia.mielqol.items.misc.LizardButtonItem;
import com.zenvenia.mielqol.items.misc.LizardInABucketItem;
import com.zenvenia.mielqol.items.misc.XpBottleItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("mielsqol");

    /**
     * useBlockDescriptionPrefix names each block item by its block's translation key.
     */
    public static final DeferredItem<BlockItem> TRIGGER_BLOCK_ITEM = ITEMS.registerItem(
            "trigger_block",
            properties -> new BlockItem(ModBlocks.TRIGGER_BLOCK.get(), properties.useBlockDescriptionPrefix())
    );

    public static final DeferredItem<BlockItem> TRIGGER_RECEIVER_BLOCK_ITEM = ITEMS.registerItem(
            "trigger_receiver_block",
            properties -> new BlockItem(ModBlocks.TRIGGER_RECEIVER_BLOCK.get(), properties.useBlockDescriptionPrefix())
    );

    public static final DeferredItem<BlockItem> SKELETON_WOLF_HEAD_ITEM = ITEMS.registerItem(
            "skeleton_wolf_head",
            properties -> new BlockItem(ModBlocks.SKELETON_WOLF_HEAD_BLOCK.get(), properties.useBlockDescriptionPrefix())
    );

    /**
     * stacksTo(1) keeps each bucket in its own slot.
     */
    public static final DeferredItem<Item> LIZARD_IN_A_BUCKET = ITEMS.registerItem(
            "lizard_in_a_bucket",
            properties -> new LizardInABucketItem(properties.stacksTo(1))
    );

    /**
     * Method references pass the registry's properties straight to the item constructor.
     */
    public static final DeferredItem<Item> LIZARD_BUTTON = ITEMS.registerItem(
            "lizard_button",
            LizardButtonItem::new
    );

    public static final DeferredItem<XpBottleItem> XP_BOTTLE = ITEMS.registerItem(
            "xp_bottle",
            XpBottleItem::new
    );

    public static final DeferredItem<KeyItem> KEY = ITEMS.registerItem(
            "key",
            KeyItem::new
    );

    public static final DeferredItem<BlockItem> DUNGEON_DOOR_ITEM = ITEMS.registerItem(
            "dungeon_door",
            properties -> new BlockItem(ModBlocks.DUNGEON_DOOR.get(), properties.useBlockDescriptionPrefix())
    );

    public static final DeferredItem<SuperKeyItem> SUPER_KEY = ITEMS.registerItem(
            "super_key",
            SuperKeyItem::new
    );

    /**
     * Optional.get throws NoSuchElementException for an item that is not in the item registry.
     */
    public static ResourceKey<Item> getRK(Item item) {
        return BuiltInRegistries.ITEM.getResourceKey(item).get();
    }

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
