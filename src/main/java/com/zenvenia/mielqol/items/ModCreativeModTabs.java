/*
 * Registers one creative-mode tab under the mod namespace through a deferred register. The tab
 * sits after the vanilla combat tab and lists the mod's dungeon blocks and items. register must
 * get the mod event bus, or the tab is never created.
 */
package com.zenvenia.mielqol.items;

import com.zenvenia.mielqol.blocks.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "mielsqol");

    /**
     * The title is a translation key, so its text comes from the language files.
     */
    public static final Supplier<CreativeModeTab> DUNGEON_BLOCKS_TAB = CREATIVE_MODE_TAB.register("dungeon_blocks_tab", () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModItems.TRIGGER_BLOCK_ITEM.get())).withTabsBefore(CreativeModeTabs.COMBAT).title(Component.translatable("creativetab.mielsqol.dungeon_blocks")).icon(() -> new ItemStack(ModBlocks.TRIGGER_BLOCK.get())).
            displayItems((itemDisplayParameters, output) -> {
            // Entries appear in the tab in the order they are accepted.
            output.accept(ModBlocks.TRIGGER_BLOCK);
            output.accept(ModBlocks.TRIGGER_RECEIVER_BLOCK);
            output.accept(ModBlocks.SKELETON_WOLF_HEAD_BLOCK);

            output.accept(ModItems.LIZARD_IN_A_BUCKET);
            output.accept(ModItems.LIZARD_BUTTON);
            output.accept(ModItems.XP_BOTTLE);

            output.accept(ModItems.DUNGEON_DOOR_ITEM);
            output.accept(ModItems.KEY);
            output.accept(ModItems.SUPER_KEY);
            }).build());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }

}
