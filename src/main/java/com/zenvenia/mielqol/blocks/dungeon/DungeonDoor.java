package com.zenvenia.mielqol.blocks.dungeon;

import com.zenvenia.mielqol.items.dungeon.KeyItem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Iron-like door that a hand cannot open; a key opens it and a dungeon reset closes it again.
 */
public class DungeonDoor extends DoorBlock implements EntityBlock {

    public DungeonDoor(Properties properties) {
        super(BlockSetType.IRON, properties);
    }

    /**
     * Only the lower half holds the entity; SuperKeyItem looks one block below an upper half.
     */
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return state.getValue(HALF) == DoubleBlockHalf.LOWER ? new DungeonDoorEntity(pos, state) : null;
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(stack.getItem() instanceof KeyItem) || state.getValue(OPEN)) {
            return InteractionResult.TRY_WITH_EMPTY_HAND;
        }

        if (!level.isClientSide()) {
            this.setOpen(player, level, state, pos, true);
            // Creative players keep the key.
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }
        }
        return InteractionResult.SUCCESS;
    }
}
