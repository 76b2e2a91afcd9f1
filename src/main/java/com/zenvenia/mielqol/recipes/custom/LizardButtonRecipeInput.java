/*
 * Wraps a single item stack as recipe input: getItem returns that stack for every index, and size
 * always reports one slot.
 */
package com.zenvenia.mielqol.recipes.custom;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record LizardButtonRecipeInput(ItemStack input) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
        return input;
    }

    @Override
    public int size() {
        return 1;
    }
}
