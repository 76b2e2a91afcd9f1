// Stand-in for Minecraft's Blocks: the vanilla blocks the mod's jobs touch.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of()));
    public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of()));
    public static final Block GRASS_BLOCK = register("grass_block", new Block(BlockBehaviour.Properties.of()));
    public static final Block SAND = register("sand", new Block(BlockBehaviour.Properties.of()));
    public static final Block RED_SAND = register("red_sand", new Block(BlockBehaviour.Properties.of()));
    /**
     * A plain block here, unlike Minecraft, where the stone button is a ButtonBlock that can be
     * pressed.
     */
    public static final Block STONE_BUTTON = register("stone_button", new Block(BlockBehaviour.Properties.of()));
    public static final Block WHEAT = register("wheat", new CropBlock(BlockBehaviour.Properties.of(), 7));
    public static final Block CARROTS = register("carrots", new CropBlock(BlockBehaviour.Properties.of(), 7));
    public static final Block POTATOES = register("potatoes", new CropBlock(BlockBehaviour.Properties.of(), 7));
    public static final Block BEETROOTS = register("beetroots", new CropBlock(BlockBehaviour.Properties.of(), 3));

    private static Block register(String name, Block block) {
        return BuiltInRegistries.BLOCK.register(Identifier.parse(name), block);
    }
}
