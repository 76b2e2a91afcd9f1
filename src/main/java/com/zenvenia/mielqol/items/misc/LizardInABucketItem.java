/*
 * Turns a filled lizard bucket into a live lizard on the server and hands back an empty bucket.
 * The lizard is placed against the clicked face and keeps the stack's custom name. The item is
 * consumed only once the spawn succeeds.
 */
package com.zenvenia.mielqol.items.misc;

import com.zenvenia.mielqol.entities.ModEntities;
import com.zenvenia.mielqol.entities.custom.LizardEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;

public class LizardInABucketItem extends Item {
    public LizardInABucketItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (context.getLevel().isClientSide())
            return InteractionResult.SUCCESS;

        ServerLevel level = (ServerLevel) context.getLevel();
        // Example: clicking the top face of block (10, 64, -3) gives spawnPos (10, 65, -3), and
        // the lizard stands at (10.5, 65, -2.5).
        BlockPos spawnPos = context.getClickedPos().relative(context.getClickedFace());
        LizardEntity lizard = new LizardEntity(ModEntities.LIZARD.get(), level);

        lizard.setPos(spawnPos.getX() + 0.5D, spawnPos.getY(), spawnPos.getZ() + 0.5D);

        Component customName = context.getItemInHand().get(DataComponents.CUSTOM_NAME);
        if (customName != null) {
            lizard.setCustomName(customName);
        }

        if (!level.addFreshEntity(lizard)) {
            return InteractionResult.FAIL;
        }

        // With no player the stack shrinks by one; creative players keep the full bucket; everyone
        // else gets an empty bucket.
        Player player = context.getPlayer();
        if (player == null) {
            context.getItemInHand().shrink(1);
        } else if (!player.getAbilities().instabuild) {
            player.setItemInHand(context.getHand(), new ItemStack(Items.BUCKET));
        }

        return InteractionResult.SUCCESS_SERVER;
    }
}
