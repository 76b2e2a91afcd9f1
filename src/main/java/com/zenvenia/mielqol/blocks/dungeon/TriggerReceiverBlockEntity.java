package com.zenvenia.mielqol.blocks.dungeon;

import com.zenvenia.mielqol.blocks.ModBlockEntities;
import com.zenvenia.mielqol.logic.ModAttachments;
import com.zenvenia.mielqol.logic.dungeon.TriggerManager;
import com.zenvenia.mielqol.menus.TriggerReceiverMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Stores the parent Trigger block ID (int).
 * It gets power from a trigger block and puts a signal out for 1 second.
 * A trigger block with the same parent trigger number puts out power
 */
public class TriggerReceiverBlockEntity extends BlockEntity implements MenuProvider {

    private int parentTriggerNumber = 0;

    public TriggerReceiverBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.TRIGGER_RECEIVER_BLOCK_ENTITY.get(), pos, blockState);
    }

    public int getParentTriggerNumber(){
        return this.parentTriggerNumber;
    }

    /**
     * Returns early on an unchanged id so the manager entry is not dropped and re-added for
     * nothing.
     */
    public void setParentTriggerNumber(int newId) {
        if (newId == this.parentTriggerNumber) {
            return;
        }
        // The old id is kept because the manager must unregister this entity under the number it
        // was registered with, before the field changes.
        int oldId = this.parentTriggerNumber;
        // Atualiza o registro no manager (Server-side)
        if (this.level != null && !this.level.isClientSide()) {
            TriggerManager manager = this.level.getData(ModAttachments.TRIGGER_MANAGER.get());
            manager.unregister(this, oldId);
        }

        this.parentTriggerNumber = newId;

        if (this.level != null && !this.level.isClientSide()) {
            this.level.getData(ModAttachments.TRIGGER_MANAGER.get()).register(this);
        }

        this.setChanged();
    }

    /**
     * Runs every tick and writes the block state each time with UPDATE_ALL, so neighbours and
     * clients see updates. The block stays powered while cooldown counts down from 20 to 0, then
     * turns off and clears the request.
     */
    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, TriggerReceiverBlockEntity blockEntity){
        if (blockEntity.shouldBePowered && blockEntity.cooldown > 0) {
            pLevel.setBlock(pPos, pState.setValue(TriggerBlock.POWERED, true), Block.UPDATE_ALL);
            blockEntity.cooldown--;
        } else {
            pLevel.setBlock(pPos, pState.setValue(TriggerBlock.POWERED, false), Block.UPDATE_ALL);
            blockEntity.shouldBePowered = false;
        }
    }

    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        return new TriggerReceiverMenu(id, inventory, this.getBlockPos(), this.getParentTriggerNumber());
    }

    /**
     * Each call restarts the countdown: 20 ticks, which is one second at 20 ticks per second.
     */
    public void activate(){
        this.shouldBePowered = true;
        this.cooldown = 20;
    }

    @Override
    public Component getDisplayName() {
        return Component.literal("Trigger Receiver Block");
    }

    private boolean shouldBePowered = false;
    private int cooldown = 0;


    @Override
    protected void saveAdditional(ValueOutput pOutput) {
        // Only the number is saved, so a pulse in progress is lost on reload.
        pOutput.putInt("parentTriggerNumber", this.parentTriggerNumber);

    }

    @Override
    protected void loadAdditional(ValueInput pInput) {
        // A missing tag reads as 0.
        this.parentTriggerNumber = pInput.getIntOr("parentTriggerNumber", 0);
    }

    // 1. Quando o bloco é colocado ou o mundo carrega
    @Override
    public void onLoad() {
        super.onLoad();
        if (!this.level.isClientSide()) {
            this.level.getData(ModAttachments.TRIGGER_MANAGER.get()).register(this);
        }
    }

    // 2. Quando o bloco é quebrado ou o chunk descarrega
    @Override
    public void setRemoved() {
        if (this.level != null && !this.level.isClientSide()) {
            // The current number matches the registration, because the setter re-registers on
            // every change.
            this.level.getData(ModAttachments.TRIGGER_MANAGER.get()).unregister(this, this.parentTriggerNumber);
        }
        super.setRemoved();
    }
}
