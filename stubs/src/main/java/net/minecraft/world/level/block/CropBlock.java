// Stand-in for Minecraft's CropBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    /**
     * Beetroots use this 0 to 7 property here, not Minecraft's separate 0 to 3 one.
     */
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);
    private final int maxAge;

    public CropBlock(Properties properties, int maxAge) {
        super(properties);
        this.maxAge = maxAge;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(AGE); }
    public boolean isMaxAge(BlockState state) { return state.getValue(AGE) >= maxAge; }
}
