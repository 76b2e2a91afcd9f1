/*
 * The button acts on the stack in the hand opposite the one using it. It looks up a LIZARD_BUTTON
 * recipe for that stack, and only when a recipe matches is one item taken and the assembled result
 * added to the inventory.
 */
package com.zenvenia.mielqol.items.misc;

import com.zenvenia.mielqol.recipes.ModRecipes;
import com.zenvenia.mielqol.recipes.custom.LizardButtonRecipeInput;
import com.zenvenia.mielqol.sound.ModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LizardButtonItem extends Item {
    public LizardButtonItem(Properties properties) {
        super(properties);
    }

    /**
     * Plays the meme at the player. On the server, the item held in the other hand is lizarded:
     * one of it is taken and the matching recipe's result is given instead.
     */
    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Played before any recipe lookup, so the sound comes even when the other hand holds
        // nothing that converts.
        level.playSound(null, player.getX(), player.getY(), player.getZ(), ModSounds.LIZARD_MEME.get(), SoundSource.PLAYERS, 1.0F, 1.0F);

        if (level instanceof ServerLevel serverLevel) {
            // Used from the main hand, the off-hand stack is the input, and used from the off
            // hand, the main-hand stack is.
            ItemStack input = player.getItemInHand(hand == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
            LizardButtonRecipeInput recipeInput = new LizardButtonRecipeInput(input);
            serverLevel.recipeAccess().getRecipeFor(ModRecipes.LIZARD_BUTTON_TYPE.get(), recipeInput, level).ifPresent(recipe -> {
                // Assembled before shrink(1), while the input still holds the item the recipe
                // matched.
                ItemStack result = recipe.value().assemble(recipeInput);
                input.shrink(1);
                // In the test, two stone buttons in the off hand drop to one and the result stacks
                // onto the held button, making 2.
                player.addItem(result);
            });
        }
        // SUCCESS whether or not a recipe matched.
        return InteractionResult.SUCCESS;
    }
}
