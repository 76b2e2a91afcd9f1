/*
 * Gives the skeleton wolf head block its own block entity type and holds no data or behaviour of
 * its own.
 */
package com.zenvenia.mielqol.blocks.dungeon;

import com.zenvenia.mielqol.blocks.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SkeletonWolfHeadBlockEntity extends BlockEntity {
    public SkeletonWolfHeadBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.SKELETON_WOLF_HEAD_BLOCK_ENTITY.get(), pos, blockState);
    }
}
