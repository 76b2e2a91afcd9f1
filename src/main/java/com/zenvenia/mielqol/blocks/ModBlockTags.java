/*
 * Holds the mod's block tag keys; a key is only a name, and the blocks in it come from the data
 * pack tag file under the mod namespace.
 */
package com.zenvenia.mielqol.blocks;

import com.zenvenia.mielqol.MielsQoL;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public final class ModBlockTags {
    public static final TagKey<Block> ANIMALS_STONE_SPAWNABLE = TagKey.create(
            Registries.BLOCK,
            Identifier.fromNamespaceAndPath(MielsQoL.MOD_ID, "animals_stone_spawnable")
    );

    /**
     * Private constructor keeps this a constants-only holder.
     */
    private ModBlockTags() {
    }
}
