/*
 * Tests the lizard mob and its items. A lizard named Lizzy is added to the level before each test.
 * The tests bucket it and place it back, check its spawn rule, tick it to watch its climbing and
 * tongue animation, and check its damage, food and breeding answers. They also use the lizard
 * button on the other hand.
 */
package com.zenvenia.mielqol;

import static org.junit.jupiter.api.Assertions.*;

import com.zenvenia.mielqol.entities.ModEntities;
import com.zenvenia.mielqol.entities.custom.LizardEntity;
import com.zenvenia.mielqol.items.ModItems;
import com.zenvenia.mielqol.sound.ModSounds;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LizardTest extends Host {
    private LizardEntity lizard;

    @BeforeEach
    void addLizard() {
        lizard = new LizardEntity(ModEntities.LIZARD.get(), level);
        lizard.setCustomName(Component.literal("Lizzy"));
        level.addFreshEntity(lizard);
    }

    private ItemStack bucketUp(int buckets) {
        // Uses a stack of empty buckets on the lizard and returns what the main hand holds
        // afterwards.
        hold(player, Items.BUCKET, buckets).interactOn(lizard, InteractionHand.MAIN_HAND);
        return player.getMainHandItem();
    }

    @Test
    void lizardGoesIntoABucketAndBackOut() {
        // The filled bucket keeps the custom name, and the lizard entity is removed.
        ItemStack bucket = bucketUp(1);
        assertEquals(List.of(ModItems.LIZARD_IN_A_BUCKET.get(), Component.literal("Lizzy")), List.of(bucket.getItem(), bucket.get(DataComponents.CUSTOM_NAME)));
        assertTrue(lizard.isRemoved());

        level.setBlock(new BlockPos(3, 63, -2), Blocks.STONE.defaultBlockState(), 3);
        // On the top face of stone at (3, 63, -2), the lizard appears centred on the block above
        // at (3.5, 64.0, -1.5), named again, and the hand gets an empty bucket back.
        player.useItemOn(new BlockPos(3, 63, -2), Direction.UP);
        LizardEntity placed = entities(level, LizardEntity.class).get(0);
        assertEquals(List.of(3.5, 64.0, -1.5, "Lizzy"), List.of(placed.getX(), placed.getY(), placed.getZ(), placed.getCustomName().getString()));
        assertTrue(player.getMainHandItem().is(Items.BUCKET));
        // On the east face it appears beside the block at (4.5, 63, -1.5), and a creative player
        // keeps the filled bucket.
        player.getAbilities().instabuild = true;
        hold(player, ModItems.LIZARD_IN_A_BUCKET.get(), 1).useItemOn(new BlockPos(3, 63, -2), Direction.EAST);
        assertEquals(new Vec3(4.5, 63, -1.5).toString(), entities(level, LizardEntity.class).get(1).position().toString());
        assertTrue(player.getMainHandItem().is(ModItems.LIZARD_IN_A_BUCKET.get()));
    }

    @Test
    void spawnRuleNeedsLightAndAnAnimalGround() {
        BlockPos pos = new BlockPos(0, 64, 0);
        // At brightness 9, every listed ground except the stone button passes.
        level.brightness = 9;
        for (Block ground : List.of(Blocks.GRASS_BLOCK, Blocks.STONE, Blocks.SAND, Blocks.RED_SAND, Blocks.STONE_BUTTON)) {
            level.setBlock(pos.below(), ground.defaultBlockState(), 3);
            assertEquals(ground != Blocks.STONE_BUTTON, SpawnPlacements.checkSpawnRules(ModEntities.LIZARD.get(), level, EntitySpawnReason.NATURAL, pos, null), ground.toString());
        }
        level.setBlock(pos.below(), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        // Brightness 8 fails even on grass, so the light threshold lies between 8 and 9.
        level.brightness = 8;
        assertFalse(SpawnPlacements.checkSpawnRules(ModEntities.LIZARD.get(), level, EntitySpawnReason.NATURAL, pos, null));
    }

    @Test
    void climbsFlicksItsTongueAndIgnoresFalls() {
        // One tick with a horizontal collision makes the lizard climbable.
        lizard.horizontalCollision = true;
        server.tick();
        assertTrue(lizard.onClimbable());
        lizard.horizontalCollision = false;
        // flicking counts consecutive ticks that pick tongue_move, and the first non-tongue tick
        // after a run adds 10, which ends the loop. A run reaching 10 would stop at 10 instead, so
        // 19 means a run of exactly 9 ticks: 9 + 10.
        int flicking = 0;
        for (int tick = 0; tick < 5000 && flicking < 10; tick++) {
            server.tick();
            flicking = animation(lizard, "lizard", true).equals("tongue_move") ? flicking + 1 : flicking > 0 ? 10 + flicking : 0;
        }
        assertEquals(19, flicking);
        // With the collision cleared it no longer climbs; moving picks "move" and standing picks
        // "idle".
        assertFalse(lizard.onClimbable());
        assertEquals(List.of("move", "idle"), List.of(animation(lizard, "lizard", true), animation(lizard, "lizard", false)));

        // Fall damage is refused, while 5 magic damage is taken and leaves 15, so the lizard
        // started at 20.
        assertFalse(lizard.hurtServer(level, level.damageSources().fall(), 5));
        assertTrue(lizard.hurtServer(level, level.damageSources().magic(), 5));
        assertEquals(15, lizard.getHealth());
        // Slime balls count as food and carrots do not, and breeding yields no offspring.
        assertTrue(lizard.isFood(new ItemStack(Items.SLIME_BALL)) && !lizard.isFood(new ItemStack(Items.CARROT)));
        assertNull(lizard.getBreedOffspring(level, lizard));
    }

    @Test
    void bucketStacksAndCreative() {
        // Only one of 3 buckets is used: 2 stay in hand and the filled bucket goes to the first
        // free slot, 1.
        assertEquals(2, bucketUp(3).getCount());
        assertTrue(player.getInventory().getItem(1).is(ModItems.LIZARD_IN_A_BUCKET.get()));

        // With slots 1 to 35 full of carrots and buckets in slot 0, the filled bucket is dropped
        // as an item entity.
        level.addFreshEntity(lizard = new LizardEntity(ModEntities.LIZARD.get(), level));
        for (int slot = 1; slot < 36; slot++) {
            player.getInventory().setItem(slot, new ItemStack(Items.CARROT));
        }
        bucketUp(3);
        assertTrue(entities(level, ItemEntity.class).get(0).getItem().is(ModItems.LIZARD_IN_A_BUCKET.get()));

        // In creative the single bucket is not used up, yet a filled bucket still lands in the
        // freed slot 1.
        player.getInventory().setItem(1, ItemStack.EMPTY);
        player.getAbilities().instabuild = true;
        level.addFreshEntity(lizard = new LizardEntity(ModEntities.LIZARD.get(), level));
        assertEquals(1, bucketUp(1).getCount());
        assertTrue(player.getInventory().getItem(1).is(ModItems.LIZARD_IN_A_BUCKET.get()));
    }

    @Test
    void lizardButtonLizardsTheOtherHand() {
        // One of the two off-hand stone buttons is converted, the result joins the main-hand
        // button to make 2, and the meme sound is the first effect recorded.
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.STONE_BUTTON, 2));
        hold(player, ModItems.LIZARD_BUTTON.get(), 1).useItem(InteractionHand.MAIN_HAND);
        assertEquals(ModSounds.LIZARD_MEME.get(), level.effects.get(0).what());
        assertEquals(1, player.getItemInHand(InteractionHand.OFF_HAND).getCount());
        assertEquals(2, player.getMainHandItem().getCount());

        // Carrots match no recipe, so neither hand's count changes.
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.CARROT, 2));
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(2, player.getItemInHand(InteractionHand.OFF_HAND).getCount());
        assertEquals(2, player.getMainHandItem().getCount());
    }
}
