/*
 * Creates the deferred register for the mod's block entity types and declares one type per dungeon
 * block, each tied to exactly one block from ModBlocks. The suppliers run only when the registry
 * event fires, so they can safely call get() on blocks that are registered earlier.
 */
package com.zenvenia.mielqol.blocks;

import com.zenvenia.mielqol.MielsQoL;
import com.zenvenia.mielqol.blocks.dungeon.DungeonDoorEntity;
import com.zenvenia.mielqol.blocks.dungeon.SkeletonWolfHeadBlockEntity;
import com.zenvenia.mielqol.blocks.dungeon.TriggerBlockEntity;
import com.zenvenia.mielqol.blocks.dungeon.TriggerReceiverBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(
            Registries.BLOCK_ENTITY_TYPE,
            MielsQoL.MOD_ID
    );

    /**
     * The supplier is lazy, so ModBlocks.TRIGGER_BLOCK.get() runs during block entity type
     * registration, after blocks exist; calling it at class load would fail because the block is
     * not yet created.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TriggerBlockEntity>> TRIGGER_BLOCK_ENTITY = BLOCK_ENTITIES.register(
            "trigger_block_entity",
            () -> new BlockEntityType<>(
                    TriggerBlockEntity::new,
                    ModBlocks.TRIGGER_BLOCK.get()
            )
    );

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TriggerReceiverBlockEntity>> TRIGGER_RECEIVER_BLOCK_ENTITY = BLOCK_ENTITIES.register(
            "trigger_receiver_block_entity",
            () -> new BlockEntityType<>(
                    TriggerReceiverBlockEntity::new,
                    ModBlocks.TRIGGER_RECEIVER_BLOCK.get()
            )
    );

    /**
     * Only blocks listed here may host this entity type; placing the entity on any other block is
     * rejected by the game.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SkeletonWolfHeadBlockEntity>> SKELETON_WOLF_HEAD_BLOCK_ENTITY = BLOCK_ENTITIES.register(
            "skeleton_wolf_head_block_entity",
            () -> new BlockEntityType<>(
                    SkeletonWolfHeadBlockEntity::new,
                    ModBlocks.SKELETON_WOLF_HEAD_BLOCK.get()
            )
    );

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DungeonDoorEntity>> DUNGEON_DOOR_ENTITY = BLOCK_ENTITIES.register(
            "dungeon_door_entity",
            () -> new BlockEntityType<>(
                    DungeonDoorEntity::new,
                    ModBlocks.DUNGEON_DOOR.get()
            )
    );

    /**
     * Must be called from the mod constructor before the registry events fire, otherwise none of
     * these holders ever resolve.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
