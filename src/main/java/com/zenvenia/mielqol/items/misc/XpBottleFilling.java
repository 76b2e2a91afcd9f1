package com.zenvenia.mielqol.items.misc;

import com.zenvenia.mielqol.ConfigServer;
import com.zenvenia.mielqol.items.ModItems;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Creates XP bottles: sneak-right-clicking a glass bottle stores XP_BOTTLE_XP_CONTENT of the
 * player's experience points in one XP bottle, if the player has at least XP_BOTTLE_MIN_XP.
 */
@EventBusSubscriber(modid = "mielsqol")
public final class XpBottleFilling {
    private XpBottleFilling() {}

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();
        if (!player.isShiftKeyDown() || !stack.is(Items.GLASS_BOTTLE)
                || player.totalExperience < ConfigServer.XP_BOTTLE_MIN_XP.getAsInt()) {
            return;
        }

        // Points and items change only on the server; the client just reports the use.
        if (!event.getLevel().isClientSide()) {
            player.giveExperiencePoints(-ConfigServer.XP_BOTTLE_XP_CONTENT.getAsInt());
            stack.shrink(1);
            player.addItem(new ItemStack(ModItems.XP_BOTTLE.get()));
        }
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }
}
