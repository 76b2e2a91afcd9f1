/*
 * One queued replant: the level and position, the state to place, and which seed to take from
 * whose inventory.
 */
package com.zenvenia.mielqol.crops;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;

public record PendingReplant(
        ServerLevel level,
        BlockPos pos,
        BlockState replantedState,
        Item seed,
        UUID playerUuid
) {
}
