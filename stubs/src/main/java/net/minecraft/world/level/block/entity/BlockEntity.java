// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level level;
    protected final BlockPos worldPosition;
    private BlockState blockState;
    private boolean removed;

    protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        if (!type.isValid(state)) { throw new IllegalStateException("Invalid block entity type for " + state); }
        this.type = type;
        this.worldPosition = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> getType() { return type; }
    public void setLevel(Level level) { this.level = level; }
    public BlockPos getBlockPos() { return worldPosition; }
    public BlockState getBlockState() { return blockState; }
    public void setBlockState(BlockState state) { this.blockState = state; }
    /**
     * Does nothing here, whereas Minecraft marks the chunk as needing a save.
     */
    public void setChanged() {}
    public void onLoad() {}
    public void setRemoved() { removed = true; }
    public boolean isRemoved() { return removed; }
    protected void saveAdditional(ValueOutput output) {}
    protected void loadAdditional(ValueInput input) {}

    public CompoundTag saveWithoutMetadata() {
        TagValueOutput output = new TagValueOutput();
        saveAdditional(output);
        return output.buildResult();
    }

    /**
     * Only the block entity's own data is loaded here. Minecraft also reads the stored data
     * components.
     */
    public void loadWithComponents(ValueInput input) { loadAdditional(input); }
}
