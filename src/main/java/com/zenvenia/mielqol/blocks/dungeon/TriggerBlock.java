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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Block of the proximity trigger. Its entity does the detecting; the block carries the powered
 * state and opens the settings menu.
 */
public class TriggerBlock extends Block implements EntityBlock {
    /**
     * Shared with the trigger receiver, whose entity sets it on its own block.
     */
    public static final BooleanProperty POWERED = BooleanProperty.create("powered");

    public TriggerBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(POWERED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(POWERED);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new TriggerBlockEntity(pos, state);
    }

    /**
     * Ticks on both sides, so a spent one-shot trigger is also turned off on the client.
     */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return type == ModBlockEntities.TRIGGER_BLOCK_ENTITY.get()
                ? (tickLevel, pos, tickState, entity) -> TriggerBlockEntity.tick(tickLevel, pos, tickState, (TriggerBlockEntity) entity)
                : null;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Written in the order the ModMenus factory reads; the name is cut to the 64 characters it
        // accepts.
        if (player instanceof ServerPlayer serverPlayer && level.getBlockEntity(pos) instanceof TriggerBlockEntity trigger) {
            serverPlayer.openMenu(trigger, buf -> {
                buf.writeBlockPos(pos);
                buf.writeInt(trigger.getRadius());
                buf.writeInt(trigger.getAssociatedNumber());
                buf.writeBoolean(trigger.isOneShot());
                buf.writeUtf(trigger.getDungeonName().substring(0, Math.min(64, trigger.getDungeonName().length())));
            });
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return state.getValue(POWERED) ? 15 : 0;
    }
}
