/*
 * Drives a trigger block that scans for players around it and, when one first enters range, sets
 * its POWERED state and makes the level's trigger manager fire the stored number. The radius,
 * number, dungeon name and one-shot flag are edited through TriggerMenu, which createMenu seeds
 * with the current values. It joins the manager under its dungeon name while loaded, and manager
 * resets clear its activation through applyResetVersion once per version. A one-shot trigger that
 * has fired stays off until it is reset.
 */
package com.zenvenia.mielqol.blocks.dungeon;

import com.zenvenia.mielqol.blocks.ModBlockEntities;
import com.zenvenia.mielqol.logic.ModAttachments;
import com.zenvenia.mielqol.menus.TriggerMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.phys.AABB;

public class TriggerBlockEntity extends BlockEntity implements MenuProvider, DungeonEntity {
    /**
     * Ticks left before the next player scan; it is not saved, so after a load the first tick
     * scans at once.
     */
    private int cooldown = 0;
    private int radius = 5;
    private int associatedNumber = 0;
    private String dungeonName = "";
    private boolean isOneShot = false;
    /**
     * Set on each firing; only meaningful to block re-firing when isOneShot is true.
     */
    private boolean hasBeenActivated = false;
    private int appliedResetVersion = 0;

    public TriggerBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.TRIGGER_BLOCK_ENTITY.get(), pos, blockState);
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        // For example, 80 becomes 50 and 0 or negative values become 1.
        this.radius = Math.max(1, Math.min(radius, 50)); // Limit to 1-50 blocks
        setChanged();
    }

    public int getAssociatedNumber() {
        return associatedNumber;
    }

    public void setAssociatedNumber(int associatedNumber) {
        this.associatedNumber = associatedNumber;
        setChanged();
    }

    @Override
    public String getDungeonName() {
        return dungeonName;
    }

    @Override
    public void setDungeonName(String dungeonName) {
        String newDungeonName = dungeonName.trim();
        if (this.dungeonName.equals(newDungeonName)) {
            return;
        }

        if (level != null && !level.isClientSide()) {
            level.getData(ModAttachments.TRIGGER_MANAGER.get()).unregisterDungeonEntity(this, this.dungeonName);
        }

        this.dungeonName = newDungeonName;
        this.appliedResetVersion = 0;

        if (level != null && !level.isClientSide()) {
            level.getData(ModAttachments.TRIGGER_MANAGER.get()).registerDungeonEntity(this);
        }
        setChanged();
    }

    public boolean isOneShot() {
        return isOneShot;
    }

    public void setIsOneShot(boolean isOneShot) {
        this.isOneShot = isOneShot;
        setChanged();
    }

    /**
     * Returns whether there was anything to clear; zeroing the cooldown lets the next tick scan
     * immediately.
     */
    public boolean resetActivation() {
        if (!hasBeenActivated) {
            return false;
        }

        hasBeenActivated = false;
        cooldown = 0;
        setChanged();
        return true;
    }

    @Override
    public boolean applyResetVersion(int resetVersion) {
        // Same once-per-version guard as the door: a version at or below the last applied one is
        // ignored.
        if (appliedResetVersion >= resetVersion) {
            return false;
        }

        boolean wasActivated = hasBeenActivated;
        hasBeenActivated = false;
        cooldown = 0;
        appliedResetVersion = resetVersion;
        setChanged();
        return wasActivated;
    }

    public static void tick(Level level, BlockPos pos, BlockState state, TriggerBlockEntity entity) {
        // This runs on both sides before the client check, so a spent one-shot trigger is forced
        // unpowered every tick and never scans again until reset.
        if (entity.isOneShot && entity.hasBeenActivated) {
            level.setBlock(pos, state.setValue(TriggerBlock.POWERED, false), Block.UPDATE_ALL);
            return;
        }

        if (level.isClientSide())
            return;

        if (entity.cooldown > 0) {
            // After a scan the cooldown is 5, so the next five ticks only count down and the sixth
            // scans again, giving one scan every six ticks.
            entity.cooldown--;
            return;
        }

        // The unit block box grows by the radius on every side, so radius 5 covers an 11 by 11 by
        // 11 block cube centred on the trigger.
        AABB box = new AABB(pos).inflate(entity.getRadius());

        boolean detected = !level.getEntitiesOfClass(ServerPlayer.class, box).isEmpty();

        // Fires only on the rising edge: while a player stays in range the block stays powered and
        // does not fire again, and once none remain it turns off and can fire on the next entry.
        if (!state.getValue(TriggerBlock.POWERED) && detected) {
            level.setBlock(pos, state.setValue(TriggerBlock.POWERED, detected), Block.UPDATE_ALL);
            entity.hasBeenActivated = true;

            if (!level.isClientSide())
                level.getData(ModAttachments.TRIGGER_MANAGER.get()).fire(entity.associatedNumber);
        } else if (!detected)
            level.setBlock(pos, state.setValue(TriggerBlock.POWERED, false), Block.UPDATE_ALL);


        entity.cooldown = 5;
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        // The menu gets a snapshot of the current settings plus the position, which lets edits be
        // sent back to this block.
        return new TriggerMenu(containerId, playerInventory, this.getBlockPos(), this.radius, this.associatedNumber, this.isOneShot, this.dungeonName);
    }

    @Override
    public Component getDisplayName() {
        return Component.literal("Trigger Block");
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        output.putInt("radius", radius);
        output.putInt("associatedNumber", associatedNumber);
        output.putString("dungeonName", dungeonName);
        output.putBoolean("isOneShot", isOneShot);
        // Persisting hasBeenActivated keeps a spent one-shot trigger spent across reloads.
        output.putBoolean("hasBeenActivated", hasBeenActivated);
        output.putInt("appliedResetVersion", appliedResetVersion);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        // Defaults match the field initialisers, so older saves missing a key load as a fresh
        // trigger.
        radius = input.getIntOr("radius", 5);
        associatedNumber = input.getIntOr("associatedNumber", 0);
        dungeonName = input.getStringOr("dungeonName", "");
        isOneShot = input.getBooleanOr("isOneShot", false);
        hasBeenActivated = input.getBooleanOr("hasBeenActivated", false);
        appliedResetVersion = input.getIntOr("appliedResetVersion", 0);
    }

    @Override
    public void onLoad() {
        // Registration happens only on the server, where the trigger manager lives, using the
        // dungeon name just read by loadAdditional.
        if (level != null && !level.isClientSide()) {
            level.getData(ModAttachments.TRIGGER_MANAGER.get()).registerDungeonEntity(this);
            setChanged();
        }
    }

    @Override
    public void setRemoved() {
        if (level != null && !level.isClientSide()) {
            level.getData(ModAttachments.TRIGGER_MANAGER.get()).unregisterDungeonEntity(this, dungeonName);
        }

        super.setRemoved();
    }

}
