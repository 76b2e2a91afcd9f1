/*
 * Stores a dungeon name on an item stack and, when the item is used on a dungeon block entity on
 * the server, copies that name onto it. The name is kept in the stack's custom data under one key
 * and is mirrored into the stack's displayed custom name.
 */
package com.zenvenia.mielqol.items.dungeon;

import com.zenvenia.mielqol.blocks.dungeon.DungeonDoor;
import com.zenvenia.mielqol.blocks.dungeon.DungeonEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

public class SuperKeyItem extends Item {
    private static final String DUNGEON_NAME_TAG = "dungeonName";

    public SuperKeyItem(Properties properties) {
        super(properties);
    }

    /**
     * Trims the name once for both the stored tag and the translated display name, so the two
     * always match.
     */
    public static void setDungeonName(ItemStack stack, String dungeonName) {
        CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putString(DUNGEON_NAME_TAG, dungeonName.trim()));
        stack.set(DataComponents.CUSTOM_NAME, Component.translatable("item.mielsqol.super_key.named", dungeonName.trim()));
    }

    /**
     * Reads from a copy of the custom data; a stack never named this way yields an empty string,
     * which useOn passes on unchanged.
     */
    public static String getDungeonName(ItemStack stack) {
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
                .copyTag()
                .getStringOr(DUNGEON_NAME_TAG, "");
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (context.getLevel().isClientSide())
            return InteractionResult.PASS;

        ServerLevel level = (ServerLevel) context.getLevel();
        BlockPos blockPos = context.getClickedPos();
        BlockState state = level.getBlockState(blockPos);

        // A click on the upper half of a dungeon door is moved to the lower half, and the block
        // entity is looked up there.
        if (state.getBlock() instanceof DungeonDoor && state.getValue(DungeonDoor.HALF) == DoubleBlockHalf.UPPER) {
            blockPos = blockPos.below();
        }

        BlockEntity be = level.getBlockEntity(blockPos);
        if (be instanceof DungeonEntity dungeonEntity) {
            dungeonEntity.setDungeonName(getDungeonName(context.getItemInHand()));
            return InteractionResult.SUCCESS_SERVER;
        }

        return InteractionResult.PASS;
    }
}
