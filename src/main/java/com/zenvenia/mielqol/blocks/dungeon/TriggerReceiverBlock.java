/*
 * Right-clicking on the server opens the receiver entity's menu, and the block's redstone output
 * follows the POWERED property shared with TriggerBlock. Ticking is handed to the entity's static
 * tick through a type-checked lambda. The entity flips POWERED, and getSignal only reads it, so a
 * change in the entity reaches redstone through the block state.
 */
package com.zenvenia.mielqol.blocks.dungeon;

import com.zenvenia.mielqol.blocks.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Block of the trigger receiver. It carries TriggerBlock.POWERED, which its entity sets for the
 * length of a pulse.
 */
public class TriggerReceiverBlock extends Block implements EntityBlock {

    public TriggerReceiverBlock(Properties properties) {
        super(properties);
        // Starts unpowered, so a freshly placed receiver emits 0 until its entity sets POWERED.
        this.registerDefaultState(this.stateDefinition.any().setValue(TriggerBlock.POWERED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The shared property has to be added here as well; without it this block's states would
        // lack POWERED, and both the setValue in the constructor and getSignal would throw.
        builder.add(TriggerBlock.POWERED);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new TriggerReceiverBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Comparing the type first keeps the cast in the lambda sound, and any other type gets no
        // ticker. The level is not checked, so the ticker runs on client and server alike.
        return type == ModBlockEntities.TRIGGER_RECEIVER_BLOCK_ENTITY.get()
                ? (tickLevel, pos, tickState, entity) -> TriggerReceiverBlockEntity.tick(tickLevel, pos, tickState, (TriggerReceiverBlockEntity) entity)
                : null;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Position first, then the parent trigger number, as the ModMenus factory reads them.
        if (player instanceof ServerPlayer serverPlayer && level.getBlockEntity(pos) instanceof TriggerReceiverBlockEntity receiver) {
            serverPlayer.openMenu(receiver, buf -> {
                buf.writeBlockPos(pos);
                buf.writeInt(receiver.getParentTriggerNumber());
            });
        }
        // SUCCESS is returned on the client too, and also when no receiver entity is found, so the
        // click is consumed in every case.
        return InteractionResult.SUCCESS;
    }

    @Override
    protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Full strength 15 toward every side while powered, otherwise 0; the direction argument is
        // not consulted.
        return state.getValue(TriggerBlock.POWERED) ? 15 : 0;
    }
}
