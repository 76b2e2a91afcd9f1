/*
 * Drives skeleton wolves in the host world. Each one is summoned by running the trigger command
 * with NBT, then ticked to check its spike attack, its stats by difficulty and boss tag, its head
 * drops and its taming effects and animations. Every test starts with the player at 5,64,0, apart
 * from the summon point 0,64,0. Every test ends with the head drop chance set back to 5, because
 * one test changes that config value. The boss tags used here all end in _boss.
 */
package com.zenvenia.mielqol;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zenvenia.mielqol.blocks.dungeon.SkeletonWolfHeadBlockEntity;
import com.zenvenia.mielqol.entities.ModEntities;
import com.zenvenia.mielqol.entities.custom.BoneAttackEntity;
import com.zenvenia.mielqol.entities.custom.GroundGlowEntity;
import com.zenvenia.mielqol.entities.custom.LizardEntity;
import com.zenvenia.mielqol.entities.custom.SkeletonWolfEntity;
import com.zenvenia.mielqol.items.ModItems;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SkeletonWolfTest extends Host {

    @BeforeEach
    void stepAside() {
        // The first test expects its spike on this block, which is the target player's block and
        // not the wolf's.
        player.setPos(5, 64, 0);
    }

    @AfterEach
    void restoreConfig() {
        // headDropsByTamingConfigAndLooting sets this to 0 and then to 100; restoring 5 keeps a
        // later test from inheriting either value.
        ConfigServer.SKELETON_WOLF_HEAD_BASE_DROP_CHANCE.set(5);
    }

    private SkeletonWolfEntity summon(String nbt) throws CommandSyntaxException {
        // The new wolf is taken as the last one listed, so this relies on entities() listing
        // wolves in spawn order.
        server.runCommand(player, "/trigger mielsqol_summon mielsqol:skeleton_wolf 0 64 0 1 " + nbt);
        return entities(level, SkeletonWolfEntity.class).get(entities(level, SkeletonWolfEntity.class).size() - 1);
    }

    private LizardEntity lizardAt(double x, double z) {
        // A lizard gives a target whose distance from the wolf at 0,0 can be set freely without
        // moving the player.
        LizardEntity lizard = new LizardEntity(ModEntities.LIZARD.get(), level);
        lizard.setPos(x, 64, z);
        level.addFreshEntity(lizard);
        return lizard;
    }

    /** Strikes under way: each puts a glow, which lasts 20 ticks, beside its spike. */
    private int strikes() {
        return entities(level, GroundGlowEntity.class).size();
    }

    @Test
    void wildWolfCastsASpikeThatHurtsItsTarget() throws CommandSyntaxException {
        SkeletonWolfEntity wolf = summon("{}");
        // A freshly summoned wild wolf is already angry at every player before anything provokes
        // it.
        assertTrue(wolf.isAngry() && wolf.isAngryAtAllPlayers(level));
        wolf.setTarget(player);
        // One tick is enough to cast, and the spike and its glow both sit on the player's block,
        // 5,64,0.
        server.tick();
        BoneAttackEntity spike = entities(level, BoneAttackEntity.class).get(0);
        assertEquals(List.of(new BlockPos(5, 64, 0), new BlockPos(5, 64, 0)), List.of(spike.blockPosition(), entities(level, GroundGlowEntity.class).get(0).blockPosition()));
        // Counting the casting tick, nothing hurts for 26 ticks. The 27th tick takes 8 health,
        // from 20 to 12, and the spike is removed on that same tick.
        tick(server, 25);
        assertEquals(20, player.getHealth());
        server.tick();
        assertEquals(12, player.getHealth());
        assertTrue(spike.isRemoved());
    }

    @Test
    void healthFollowsDifficultyAndBossTagsGiveBossStats() throws CommandSyntaxException {
        for (Difficulty difficulty : List.of(Difficulty.EASY, Difficulty.NORMAL, Difficulty.HARD)) {
            level.setDifficulty(difficulty);
            SkeletonWolfEntity wolf = summon("{}");
            // Expected health by difficulty ordinal: EASY (1) gives 8, NORMAL (2) gives 15, and
            // HARD, the remaining case, gives 20.
            assertEquals(List.of(difficulty.ordinal() == 1 ? 8f : difficulty.ordinal() == 2 ? 15f : 20f, wolf.getMaxHealth()), List.of(wolf.getHealth(), wolf.getMaxHealth()));
        }
        // crypt_boss gives the boss stats: movement speed 0.6, attack damage 6 and scale 2.
        SkeletonWolfEntity boss = summon("{Tags:[\"crypt_boss\"]}");
        assertEquals(List.of(0.6, 6.0, 2.0), List.of(boss.getAttribute(Attributes.MOVEMENT_SPEED).getValue(),
                boss.getAttribute(Attributes.ATTACK_DAMAGE).getValue(), boss.getAttribute(Attributes.SCALE).getValue()));
    }

    @Test
    void bossesStrikeThreeTimesAndMoreOften() throws CommandSyntaxException {
        SkeletonWolfEntity wolf = summon("{}");
        // From 0,64,0, a lizard 20 blocks away draws no strike, but one 10 blocks away draws a
        // strike at once, so the casting reach lies between 10 and 20 blocks.
        wolf.setTarget(lizardAt(20, 0));
        server.tick();
        assertEquals(0, strikes());
        wolf.setTarget(lizardAt(10, 0));
        server.tick();
        assertEquals(1, strikes());
        // After 99 more ticks no glow is left; since a glow lasts 20 ticks, no strike started in
        // the last 20 of those ticks.
        tick(server, 99);
        assertEquals(0, strikes());
        // A boss tag added to a live wolf takes effect on the next tick, which casts three spikes
        // at once.
        wolf.entityTags().add("late_boss");
        server.tick();
        assertEquals(3, strikes());
        // Each of the three spikes lands at y 64, within 2 blocks on x and on z of the lizard's
        // block center, 10.5 and 0.5.
        entities(level, BoneAttackEntity.class).forEach(spike -> assertTrue(Math.abs(spike.getX() - 10.5) <= 2 && Math.abs(spike.getZ() - 0.5) <= 2 && spike.getY() == 64));
        // The boss's next strike comes 40 ticks after its last one, with no strike in the 20 ticks
        // before it.
        tick(server, 39);
        assertEquals(0, strikes());
        wolf.setTarget(lizardAt(10, 5));
        server.tick();
        assertEquals(3, strikes());
    }

    @Test
    void spikeEmergesThenHurtsOnlyWhomItMay() throws CommandSyntaxException {
        SkeletonWolfEntity caster = summon("{Tags:[\"a_boss\"]}");
        caster.tame(player);
        SkeletonWolfEntity pet = summon("{}");
        pet.tame(player);
        summon("{Tags:[\"b_boss\"]}");
        // The player stands on the spike's own block, yet as the owner of its caster takes no
        // damage below.
        player.setPos(0, 64, 0);
        BoneAttackEntity.spawn(level, caster, new BlockPos(0, 64, 0));
        BoneAttackEntity spike = entities(level, BoneAttackEntity.class).get(0);
        tick(server, 19);
        // For 19 ticks the spike plays its pre-emerge idle. On the 20th tick it switches to emerge
        // followed by idle, printed with the stage names joined as the stub RawAnimation joins
        // them.
        assertEquals("idle_before_emerge", animation(spike, "bone_attack", false));
        server.tick();
        assertEquals("emerge, idle", animation(spike, "bone_attack", false));
        // Saving, loading into a fresh spike and saving again must give equal tags, so every field
        // that is written is also read back.
        TagValueOutput saved = new TagValueOutput();
        spike.saveWithoutId(saved);
        BoneAttackEntity loaded = new BoneAttackEntity(ModEntities.BONE_ATTACK.get(), level);
        loaded.load(new TagValueInput(saved.buildResult()));
        TagValueOutput resaved = new TagValueOutput();
        loaded.saveWithoutId(resaved);
        assertEquals(saved.buildResult(), resaved.buildResult());

        // With no one it may hurt, the spike lasts through tick 65 and is removed on tick 66, and
        // the player is left untouched.
        tick(server, 45);
        assertFalse(spike.isRemoved());
        assertEquals(20, player.getHealth());
        server.tick();
        assertTrue(spike.isRemoved());

        // A lizard on the spike's block is hurt instead: 26 ticks after a fresh spike it is at 12
        // health, the player is still at 20, and the spike is gone.
        LizardEntity lizard = lizardAt(0, 0);
        BoneAttackEntity.spawn(level, caster, new BlockPos(0, 64, 0));
        tick(server, 26);
        assertEquals(List.of(20f, 12f), List.of(player.getHealth(), lizard.getHealth()));
        assertTrue(entities(level, BoneAttackEntity.class).isEmpty());
    }

    @Test
    void groundGlowSpraysDustUntilItsLifetimeEnds() {
        // Two glows are placed on one block, given 3 and 0. Across 4 ticks they produce 4 dust
        // effects with data 10 between them, and neither glow is left.
        GroundGlowEntity.spawn(level, new BlockPos(0, 64, 0), 3);
        GroundGlowEntity.spawn(level, new BlockPos(0, 64, 0), 0);
        tick(server, 4);
        assertEquals(4, level.effects.stream().filter(e -> e.what() instanceof DustParticleOptions && e.data() == 10).count());
        assertTrue(entities(level, GroundGlowEntity.class).isEmpty());
    }

    @Test
    void headDropsByTamingConfigAndLooting() throws CommandSyntaxException {
        ConfigServer.SKELETON_WOLF_HEAD_BASE_DROP_CHANCE.set(0);
        // With the base chance at 0, neither a fall-damage kill nor an unarmed player kill of a
        // wild wolf drops anything.
        summon("{}").hurtServer(level, level.damageSources().fall(), 100);
        hold(player, null, 0);
        SkeletonWolfEntity wild = summon("{}");
        wild.setHealth(1);
        player.attack(wild);
        assertTrue(entities(level, ItemEntity.class).isEmpty());

        SkeletonWolfEntity tame = summon("{}");
        tame.tame(player);
        tame.setCustomName(Component.literal("Rex"));
        // Taming overrides the 0 chance: a tamed wolf killed by a fall drops a head item that
        // carries its custom name.
        tame.hurtServer(level, level.damageSources().fall(), 100);
        ItemStack head = entities(level, ItemEntity.class).get(0).getItem();
        assertEquals(List.of(ModItems.SKELETON_WOLF_HEAD_ITEM.get(), Component.literal("Rex")), List.of(head.getItem(), head.get(DataComponents.CUSTOM_NAME)));

        // An iron hoe with Looting 100 makes the player's kill drop a head at base chance 0.
        // Raising the chance to 100 then makes a fall kill drop one too, for three items in all
        // with the tamed wolf's head.
        hold(player, Items.IRON_HOE, 1).getMainHandItem().enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING), 100);
        SkeletonWolfEntity looted = summon("{}");
        looted.setHealth(1);
        player.attack(looted);
        ConfigServer.SKELETON_WOLF_HEAD_BASE_DROP_CHANCE.set(100);
        summon("{}").hurtServer(level, level.damageSources().fall(), 100);
        assertEquals(3, entities(level, ItemEntity.class).size());

        level.setBlock(new BlockPos(9, 63, 9), Blocks.STONE.defaultBlockState(), 3);
        // The dropped head item places as a block that carries a SkeletonWolfHeadBlockEntity, here
        // on the stone at 9,63,9.
        place(player, ModItems.SKELETON_WOLF_HEAD_ITEM.get(), new BlockPos(9, 64, 9));
        assertInstanceOf(SkeletonWolfHeadBlockEntity.class, level.getBlockEntity(new BlockPos(9, 64, 9)));
    }

    @Test
    void tamingRitualFlamesAndAnimations() throws CommandSyntaxException {
        SkeletonWolfEntity boss = summon("{Tags:[\"a_boss\"]}");
        boss.tame(player);
        SkeletonWolfEntity plain = summon("{SpawnOrigin:\"RITUAL\"}");
        plain.tame(player);
        // A tamed boss has a max health of 8. A wolf summoned with SpawnOrigin RITUAL and then
        // tamed has 40 and is not angry.
        assertEquals(List.of(8f, 40f), List.of(boss.getMaxHealth(), plain.getMaxHealth()));
        assertFalse(plain.isAngry());
        tick(server, 4);
        // Four ticks give four soul fire flame effects.
        assertEquals(4, level.effects.stream().filter(e -> e.what() == ParticleTypes.SOUL_FIRE_FLAME).count());

        // The wolf controller plays leg_default when moving and sitting when in the sitting pose
        // and still; the wolf_head controller plays head_look.
        assertEquals("animation.wolf.leg_default", animation(plain, "wolf", true));
        plain.setInSittingPose(true);
        assertEquals("animation.wolf.sitting", animation(plain, "wolf", false));
        assertEquals("animation.wolf.head_look", animation(plain, "wolf_head", false));
    }
}
