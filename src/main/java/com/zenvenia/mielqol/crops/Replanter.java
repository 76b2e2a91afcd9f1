package com.zenvenia.mielqol.crops;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class Replanter {
    public static void register(){
        NeoForge.EVENT_BUS.register(Replanter.class);
    }

    @SubscribeEvent
    public static void onBreak(BreakBlockEvent event) {
        // Replanting and seed removal happen only on the server.
        if (event.getLevel().isClientSide()) return;
        if (event.getLevel() instanceof ServerLevel level) {
            Player player = event.getPlayer();
            ItemStack tool = player.getMainHandItem();
            if (!(tool.getItem() instanceof HoeItem)) return;
            BlockState state = event.getState();
            if (state.getBlock() instanceof CropBlock crop)
            {
                // Crops that are not fully grown are broken normally and never replanted.
                if (!crop.isMaxAge(state))
                {
                    return;
                }
                CropRegistry.CropDefinition definition = CropRegistry.CROPS.get(state.getBlock());
                if (definition == null) return;
                // The block is still present when this event fires, so the replant is queued for
                // the end of the tick.
                ReplantQueue.QUEUE.add(new PendingReplant(level, event.getPos().immutable(),
                        definition.replantedState(), definition.seed(), player.getUUID()));
            }
        }
    }

    // Replants queued crops once the broken block has actually been removed.
    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        // Jobs run in order. Every break has finished by the end of the tick, so a position that
        // is not air had its break cancelled or was filled again: that job is dropped, so it holds
        // up no later one.
        while (!ReplantQueue.QUEUE.isEmpty()) {
            PendingReplant job = ReplantQueue.QUEUE.peek();
            if (!job.level().isEmptyBlock(job.pos()))
            {
                ReplantQueue.QUEUE.remove();
                continue;
            }
            // Replanting happens even if the player is offline or has no matching item.
            job.level().setBlock(job.pos(), job.replantedState(), Block.UPDATE_CLIENTS | Block.UPDATE_NEIGHBORS);
            ServerPlayer player = event.getServer().getPlayerList().getPlayer(job.playerUuid());
            if (player != null) {
                // Takes at most one matching item from the player's inventory, only if the player
                // is online.
                player.getInventory().clearOrCountMatchingItems(stack -> stack.is(job.seed()), 1, player.inventoryMenu.getCraftSlots());
            }
            // The job is removed only after it has been applied.
            ReplantQueue.QUEUE.remove();
        }
    }
}
