/*
 * Declares deferred registries for the mod's custom recipe serializer and recipe type, and adds
 * one entry to each under the path "lizarding". The holders resolve only after register has
 * attached both deferred registers to the mod event bus. LizardButtonRecipe's getSerializer and
 * getType therefore depend on that call having run during mod setup.
 */
package com.zenvenia.mielqol.recipes;

import com.zenvenia.mielqol.recipes.custom.LizardButtonRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "mielsqol");

    public static final DeferredRegister<RecipeType<?>> TYPES =
            DeferredRegister.create(Registries.RECIPE_TYPE, "mielsqol");

    /**
     * Pairs the map codec that reads recipe files with the stream codec that sends recipes over
     * the network.
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<LizardButtonRecipe>> LIZARD_BUTTON_SERIALIZER =
            SERIALIZERS.register("lizarding", () ->
                    new RecipeSerializer<>(
                            LizardButtonRecipe.CODEC,
                            LizardButtonRecipe.STREAM_CODEC
                    )
            );

    public static final DeferredHolder<RecipeType<?>, RecipeType<LizardButtonRecipe>> LIZARD_BUTTON_TYPE =
            TYPES.register("lizarding", () -> new RecipeType<LizardButtonRecipe>() {
                @Override
                public String toString() {
                    return "lizarding";
                }
            });

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
        TYPES.register(eventBus);
    }
}
