/*
 * Backs the dungeon door with a dungeon name and the last reset version it obeyed. On the server
 * it registers itself with the level's trigger manager when loaded and unregisters when removed or
 * renamed, so the manager can find every entity of a dungeon. When the manager issues a reset,
 * applyResetVersion closes the door at most once per version and reports whether it was open.
 */
package com.zenvenia.mielqol.blocks.dungeon;

import com.zenvenia.mielqol.blocks.ModBlockEntities;
import com.zenvenia.mielqol.logic.ModAttachments;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class DungeonDoorEntity extends BlockEntity implements DungeonEntity {
    private String dungeonName = "";
    /**
     * Highest reset version already applied; 0 means none, so any positive version will apply.
     */
    private int appliedResetVersion = 0;

    public DungeonDoorEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.DUNGEON_DOOR_ENTITY.get(), pos, blockState);
    }

    @Override
    public String getDungeonName() {
        return dungeonName;
    }

    @Override
    public void setDungeonName(String dungeonName) {
        // Trimming makes " crypt " and "crypt" the same dungeon; a null name would throw here.
        String newDungeonName = dungeonName.trim();
        if (this.dungeonName.equals(newDungeonName)) {
            return;
        }

        // The old name is passed explicitly because the field is overwritten just below, and the
        // manager must drop the entry under the name it was registered with.
        if (level != null && !level.isClientSide()) {
            level.getData(ModAttachments.TRIGGER_MANAGER.get()).unregisterDungeonEntity(this, this.dungeonName);
        }

        this.dungeonName = newDungeonName;
        // Zeroing lets the new dungeon's current reset version apply even if it is lower than the
        // one applied under the old name.
        this.appliedResetVersion = 0;

        if (level != null && !level.isClientSide()) {
            level.getData(ModAttachments.TRIGGER_MANAGER.get()).registerDungeonEntity(this);
        }

        setChanged();
    }

    @Override
    public boolean applyResetVersion(int resetVersion) {
        // Makes a reset idempotent: with appliedResetVersion 3, a call with 3 returns false and
        // changes nothing, while 4 proceeds.
        if (appliedResetVersion >= resetVersion) {
            return false;
        }

        boolean wasOpen = false;
        // On a client level the version is still recorded but the door is not touched.
        if (level instanceof ServerLevel serverLevel) {
            BlockState state = getBlockState();
            if (state.getBlock() instanceof DungeonDoor door) {
                wasOpen = state.getValue(DoorBlock.OPEN);
                if (wasOpen) {
                    // A null entity is passed because the close is caused by the reset, not by a
                    // player.
                    door.setOpen(null, serverLevel, state, worldPosition, false);
                }
            }
        }

        appliedResetVersion = resetVersion;
        setChanged();
        // True only if the door actually had to be closed.
        return wasOpen;
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        output.putString("dungeonName", dungeonName);
        output.putInt("appliedResetVersion", appliedResetVersion);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // Missing keys fall back to the same defaults as the field initialisers.
        dungeonName = input.getStringOr("dungeonName", "");
        appliedResetVersion = input.getIntOr("appliedResetVersion", 0);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (level != null && !level.isClientSide()) {
            level.getData(ModAttachments.TRIGGER_MANAGER.get()).registerDungeonEntity(this);
        }
    }

    @Override
    public void setRemoved() {
        // Unregister before super.setRemoved so the manager stops referring to an entity that is
        // leaving the world.
        if (level != null && !level.isClientSide()) {
            level.getData(ModAttachments.TRIGGER_MANAGER.get()).unregisterDungeonEntity(this, dungeonName);
        }
        super.setRemoved();
    }

}
