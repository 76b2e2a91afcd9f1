/*
 * Each use spawns, on the server only, an XpBottleProjectile built from the held stack and
 * launched from the player's rotation. A survival player then loses one bottle from that stack.
 */
package com.zenvenia.mielqol.items.misc;

import com.zenvenia.mielqol.entities.custom.XpBottleProjectile;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class XpBottleItem extends Item {
    public XpBottleItem(Properties properties) {
        super(properties);
    }

    /**
     * Throws the bottle slightly upwards along the player's view; creative players keep it.
     */
    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!level.isClientSide()) {
            XpBottleProjectile projectile = new XpBottleProjectile(level, player, stack);
            // 0.7 is the launch speed and 1.0 the inaccuracy; the -20 degree offset is added to
            // the pitch.
            projectile.shootFromRotation(player, player.getXRot(), player.getYRot(), -20.0F, 0.7F, 1.0F);
            level.addFreshEntity(projectile);
        }

        // The shrink runs on both sides, unlike the spawn, so the client's held stack drops
        // together with the server's.
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
        return InteractionResult.SUCCESS;
    }
}
