/*
 * Defines a one-ingredient recipe that turns an item matching an ingredient into a new stack built
 * from a result template. Recipe files supply "ingredient" and "result" fields, read by CODEC, and
 * STREAM_CODEC sends the same two fields to clients. Matching runs against a single-slot
 * LizardButtonRecipeInput. The recipe's type and serializer come from the holders in ModRecipes.
 */
package com.zenvenia.mielqol.recipes.custom;

import com.zenvenia.mielqol.recipes.ModRecipes;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeBookCategories;
import net.minecraft.world.item.crafting.RecipeBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public record LizardButtonRecipe(Ingredient inputItem, ItemStackTemplate output) implements Recipe<LizardButtonRecipeInput> {

    public static final MapCodec<LizardButtonRecipe> CODEC =
            RecordCodecBuilder.mapCodec(instance ->
                    instance.group(
                            Ingredient.CODEC.fieldOf("ingredient").forGetter(LizardButtonRecipe::inputItem),
                            ItemStackTemplate.CODEC.fieldOf("result").forGetter(LizardButtonRecipe::output)
                    ).apply(instance, LizardButtonRecipe::new)
            );

    public static final StreamCodec<RegistryFriendlyByteBuf, LizardButtonRecipe> STREAM_CODEC =
            StreamCodec.composite(
                    Ingredient.CONTENTS_STREAM_CODEC, LizardButtonRecipe::inputItem,
                    ItemStackTemplate.STREAM_CODEC, LizardButtonRecipe::output,
                    LizardButtonRecipe::new
            );

    @Override
    public boolean matches(LizardButtonRecipeInput input, Level level) {
        // On the client matches always returns false, so the recipe can only be matched by lookups
        // on the server.
        if (level.isClientSide()) {
            return false;
        }
        // Only slot 0 is tested, and the input record returns its one stack for any index.
        return inputItem.test(input.getItem(0));
    }

    @Override
    public ItemStack assemble(LizardButtonRecipeInput input) {
        // A new stack is built from the template on each call, so a caller can change the returned
        // stack without touching the recipe.
        return output.create().copy();
    }

    @Override
    public boolean showNotification() {
        return true;
    }

    @Override
    public String group() {
        return "Lizarding";
    }

    @Override
    public RecipeSerializer<? extends Recipe<LizardButtonRecipeInput>> getSerializer() {
        return ModRecipes.LIZARD_BUTTON_SERIALIZER.get();
    }

    @Override
    public RecipeType<? extends Recipe<LizardButtonRecipeInput>> getType() {
        return ModRecipes.LIZARD_BUTTON_TYPE.get();
    }

    @Override
    public PlacementInfo placementInfo() {
        // NOT_PLACEABLE means the recipe book cannot place ingredients into a grid for this
        // recipe.
        return PlacementInfo.NOT_PLACEABLE;
    }

    @Override
    public RecipeBookCategory recipeBookCategory() {
        return RecipeBookCategories.CRAFTING_MISC;
    }
}
