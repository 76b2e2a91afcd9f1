/*
 * Tests four features in the host world: a thrown XP bottle that flies and breaks into experience
 * orbs, filling glass bottles with experience while sneaking, hoe harvests of ripe crops that
 * replant from one seed, and the mod's creative tab with its item order.
 */
package com.zenvenia.mielqol;

import static org.junit.jupiter.api.Assertions.*;

import com.zenvenia.mielqol.entities.custom.XpBottleProjectile;
import com.zenvenia.mielqol.items.ModCreativeModTabs;
import com.zenvenia.mielqol.items.ModItems;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import org.junit.jupiter.api.Test;

class XpBottleCropsTabTest extends Host {
    private static final BlockPos CROP = new BlockPos(0, 64, 0);

    @Test
    void thrownXpBottleBurstsIntoOrbsOnTheGround() {
        // Stone from z -2 to 29 under x 0 gives the bottle ground along its flight.
        for (int z = -2; z < 30; z++) {
            level.setBlock(new BlockPos(0, 63, z), Blocks.STONE.defaultBlockState(), 3);
        }
        player.setPos(0, 64, 0);
        hold(player, ModItems.XP_BOTTLE.get(), 2).useItem(InteractionHand.MAIN_HAND);
        // Throwing from a stack of 2 uses one bottle, and within 3 ticks the thrown bottle moves
        // past z 1.
        assertEquals(1, player.getMainHandItem().getCount());
        XpBottleProjectile bottle = entities(level, XpBottleProjectile.class).get(0);
        tick(server, 3);
        assertTrue(bottle.getZ() > 1);
        tick(server, 60);
        assertTrue(bottle.isRemoved());
        assertEquals(2002, level.effects.get(0).what());
        // The orbs hold 45 experience in all, the same amount a sneaking fill takes from the
        // player in the next test.
        assertEquals(45, entities(level, ExperienceOrb.class).stream().mapToInt(ExperienceOrb::getValue).sum());
        // With instabuild set, throwing leaves the stack at 1.
        player.getAbilities().instabuild = true;
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(1, player.getMainHandItem().getCount());
    }

    @Test
    void sneakingWithAGlassBottleStoresExperience() {
        player.totalExperience = 54;
        player.setShiftKeyDown(true);
        hold(player, Items.GLASS_BOTTLE, 2).useItem(InteractionHand.MAIN_HAND);
        // At 54 experience, sneaking with glass bottles changes nothing.
        assertEquals(List.of(54, 2), List.of(player.totalExperience, player.getMainHandItem().getCount()));
        player.totalExperience = 55;
        player.useItem(InteractionHand.MAIN_HAND);
        // At 55 experience, one glass bottle is used and 45 points are taken, leaving 10.
        assertEquals(List.of(10, 1), List.of(player.totalExperience, player.getMainHandItem().getCount()));
        // The filled bottle turns up in inventory slot 1.
        assertTrue(player.getInventory().getItem(1).is(ModItems.XP_BOTTLE.get()));
    }

    private void harvest(Block crop, int age, Item tool) {
        // Sets the crop at CROP to the given age, breaks it holding one of the tool (or
        // bare-handed for null), then runs one tick before the caller checks the result.
        level.setBlock(CROP, crop.defaultBlockState().setValue(CropBlock.AGE, age), 3);
        hold(player, tool, 1).breakBlock(CROP);
        server.tick();
    }

    @Test
    void hoeHarvestReplantsWithOneSeed() {
        Map<Block, Item> seeds = Map.of(Blocks.WHEAT, Items.WHEAT_SEEDS, Blocks.CARROTS, Items.CARROT, Blocks.POTATOES, Items.POTATO, Blocks.BEETROOTS, Items.BEETROOT_SEEDS);
        seeds.forEach((crop, seed) -> {
            // Three of the matching seed sit in slot 1; carrots and potatoes act as their own
            // seeds.
            player.getInventory().setItem(1, new ItemStack(seed, 3));
            harvest(crop, crop == Blocks.BEETROOTS ? 3 : 7, Items.IRON_HOE);
            // A ripe harvest leaves the crop replanted at its default state and uses exactly one
            // seed, taking 3 down to 2.
            assertEquals(crop.defaultBlockState(), level.getBlockState(CROP));
            assertEquals(2, player.getInventory().getItem(1).getCount());
        });
    }

    @Test
    void youngCropsBareHandsAndMissingSeeds() {
        // Age 6 wheat is not ripe, so the hoe harvest leaves air.
        harvest(Blocks.WHEAT, 6, Items.IRON_HOE);
        assertTrue(level.isEmptyBlock(CROP));
        // A bare-handed harvest of ripe wheat is not replanted.
        harvest(Blocks.WHEAT, 7, null);
        assertTrue(level.isEmptyBlock(CROP));
        player.getInventory().setItem(1, new ItemStack(Items.CARROT, 3));
        // With only carrots in slot 1, ripe wheat is still replanted, and the three carrots are
        // left untouched.
        harvest(Blocks.WHEAT, 7, Items.IRON_HOE);
        assertEquals(Blocks.WHEAT.defaultBlockState(), level.getBlockState(CROP));
        assertEquals(3, player.getInventory().getItem(1).getCount());
        // A harvest whose spot is filled again is dropped, and holds up no later replant.
        level.setBlock(CROP, Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, 7), 3);
        hold(player, Items.IRON_HOE, 1).breakBlock(CROP);
        level.setBlock(CROP, Blocks.STONE.defaultBlockState(), 3);
        server.tick();
        harvest(Blocks.WHEAT, 7, Items.IRON_HOE);
        assertEquals(Blocks.WHEAT.defaultBlockState(), level.getBlockState(CROP));
    }

    @Test
    void creativeTabListsTheModsItemsAfterCombat() {
        CreativeModeTab tab = ModCreativeModTabs.DUNGEON_BLOCKS_TAB.get();
        // The tab's title is the translation key, it sits after the vanilla combat tab, and it
        // lists nine items in this order.
        assertEquals(Component.translatable("creativetab.mielsqol.dungeon_blocks"), tab.getDisplayName());
        assertEquals(List.of(CreativeModeTabs.COMBAT), tab.tabsBefore());
        assertEquals(List.of(ModItems.TRIGGER_BLOCK_ITEM.get(), ModItems.TRIGGER_RECEIVER_BLOCK_ITEM.get(), ModItems.SKELETON_WOLF_HEAD_ITEM.get(),
                ModItems.LIZARD_IN_A_BUCKET.get(), ModItems.LIZARD_BUTTON.get(), ModItems.XP_BOTTLE.get(), ModItems.DUNGEON_DOOR_ITEM.get(),
                ModItems.KEY.get(), ModItems.SUPER_KEY.get()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }
}
