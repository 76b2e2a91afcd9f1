/*
 * A plain block that gives every placed instance a SkeletonWolfHeadBlockEntity. It registers no
 * ticker, state property or interaction of its own, so any behavior beyond a normal block lives in
 * that entity.
 */
package com.zenvenia.mielqol.blocks.dungeon;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SkeletonWolfHeadBlock extends Block implements EntityBlock {

    public SkeletonWolfHeadBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SkeletonWolfHeadBlockEntity(pos, state);
    }
}
