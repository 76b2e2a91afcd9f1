/*
 * Lists the crops the hoe replanter handles, mapping each crop block to the state placed back and
 * the item taken from the player to pay for it.
 */
package com.zenvenia.mielqol.crops;

import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class CropRegistry {
    private CropRegistry()
    {
    }
    public record CropDefinition(BlockState replantedState, Item seed) {}
    /**
     * Map.of gives a fixed map, and get returns null for any other block, which Replanter treats
     * as not replantable.
     */
    public static final Map<Block, CropDefinition> CROPS = Map.of(
            Blocks.WHEAT,    new CropDefinition(Blocks.WHEAT.defaultBlockState(),    Items.WHEAT_SEEDS),
            Blocks.CARROTS,  new CropDefinition(Blocks.CARROTS.defaultBlockState(),  Items.CARROT),
            Blocks.POTATOES, new CropDefinition(Blocks.POTATOES.defaultBlockState(), Items.POTATO),
            Blocks.BEETROOTS,new CropDefinition(Blocks.BEETROOTS.defaultBlockState(),Items.BEETROOT_SEEDS)
    );
}
