/*
 * Registers the mod's blocks through one deferred register. Each entry passes a factory and a
 * lazily built Properties supplier that the register combines at registration time. getRK maps a
 * live block back to its registry key.
 */
package com.zenvenia.mielqol.blocks;

import com.zenvenia.mielqol.MielsQoL;
import com.zenvenia.mielqol.blocks.dungeon.DungeonDoor;
import com.zenvenia.mielqol.blocks.dungeon.SkeletonWolfHeadBlock;
import com.zenvenia.mielqol.blocks.dungeon.TriggerBlock;
import com.zenvenia.mielqol.blocks.dungeon.TriggerReceiverBlock;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MielsQoL.MOD_ID);

    /**
     * strength(2.0f) sets both hardness and blast resistance to 2; requiresCorrectToolForDrops
     * means mining without the proper tool drops nothing.
     */
    public static final DeferredBlock<TriggerBlock> TRIGGER_BLOCK = registerBlock("trigger_block", TriggerBlock::new,
            () -> BlockBehaviour.Properties.of().strength(2.0f).requiresCorrectToolForDrops(),
            Component.translatable("tooltip.mielsqol.trigger_block.tooltip"));

    public static final DeferredBlock<TriggerReceiverBlock> TRIGGER_RECEIVER_BLOCK = registerBlock("trigger_receiver_block", TriggerReceiverBlock::new,
            () -> BlockBehaviour.Properties.of().strength(2.0f).requiresCorrectToolForDrops(),
            Component.translatable("tooltip.mielsqol.trigger_receiver_block.tooltip"));

    public static final DeferredBlock<SkeletonWolfHeadBlock> SKELETON_WOLF_HEAD_BLOCK = registerBlock("skeleton_wolf_head", SkeletonWolfHeadBlock::new,
            () -> BlockBehaviour.Properties.of().strength(2.0f).requiresCorrectToolForDrops(),
            Component.translatable("tooltip.mielsqol.trigger_receiver_block.tooltip"));

    /**
     * A hardness of 9999 makes the door practically unbreakable by hand in survival.
     */
    public static final DeferredBlock<DungeonDoor> DUNGEON_DOOR = registerBlock("dungeon_door", DungeonDoor::new,
            () -> BlockBehaviour.Properties.of().strength(9999f).requiresCorrectToolForDrops(),
            Component.translatable("null"));

    /**
     * Optional.get throws NoSuchElementException when the block is not in the registry, so call
     * this only with blocks that have already been registered.
     */
    public static ResourceKey<Block> getRK(Block block){
        return BuiltInRegistries.BLOCK.getResourceKey(block).get();
    }

    /**
     * The properties supplier is not invoked here; the register calls it during the block registry
     * event and passes the result to func to construct the block.
     */
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Function<BlockBehaviour.Properties, T> func,
                                                                    Supplier<BlockBehaviour.Properties> supp, Component... tooltip) {
        return BLOCKS.registerBlock(name, func, supp);
    }

    /**
     * Called from the mod constructor so the blocks are created during registry events, before
     * ModBlockEntities resolves them.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
