/*
 * Registers the mod's entity types (two living mobs and three non-living effect or projectile
 * entities) in a deferred register and hooks the listeners that give the mobs their attributes and
 * the lizard its spawn rule. The holders only resolve after the register has been attached to the
 * mod event bus by register, which must run during mod setup before any of them are read with
 * get().
 */
package com.zenvenia.mielqol.entities;

import com.zenvenia.mielqol.blocks.ModBlockTags;
import com.zenvenia.mielqol.entities.custom.BoneAttackEntity;
import com.zenvenia.mielqol.entities.custom.GroundGlowEntity;
import com.zenvenia.mielqol.entities.custom.LizardEntity;
import com.zenvenia.mielqol.entities.custom.SkeletonWolfEntity;
import com.zenvenia.mielqol.entities.custom.XpBottleProjectile;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    /**
     * Every entity type below is queued on this register under the namespace given here, and none
     * exists until register attaches it to the bus.
     */
    public static final DeferredRegister.Entities ENTITY_TYPES =
            DeferredRegister.createEntities("mielsqol");

    /* Entities */
    public static final DeferredHolder<EntityType<?>, EntityType<SkeletonWolfEntity>> SKELETON_WOLF =
            ENTITY_TYPES.registerEntityType(
                    "skeleton_wolf",
                    SkeletonWolfEntity::new,
                    MobCategory.CREATURE,
                    builder -> builder.sized(1.0F, 0.7F));
    /**
     * The sizes are the hitbox width and height in blocks, so a lizard is a 0.2 by 0.2 block box.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<LizardEntity>> LIZARD =
            ENTITY_TYPES.registerEntityType(
                    "lizard",
                    LizardEntity::new,
                    MobCategory.CREATURE,
                    builder -> builder.sized(0.2F, 0.2F));

    /* This is not entities as in like monsters, but as in Minecraft, so particles and graphics and such */
    public static final DeferredHolder<EntityType<?>, EntityType<BoneAttackEntity>> BONE_ATTACK =
            ENTITY_TYPES.registerEntityType(
                    "bone_attack",
                    BoneAttackEntity::new,
                    MobCategory.MISC,
                    builder -> builder.sized(1.0F, 3.0F).clientTrackingRange(8).updateInterval(1));
    /**
     * A full block wide but only 0.05 high, so the glow sits as a flat patch on the ground; like
     * the bone attack, it syncs to clients every tick.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GroundGlowEntity>> GROUND_GLOW =
            ENTITY_TYPES.registerEntityType(
                    "ground_glow",
                    GroundGlowEntity::new,
                    MobCategory.MISC,
                    builder -> builder.sized(1.0F, 0.05F).clientTrackingRange(8).updateInterval(1));
    /**
     * Tracked from a shorter range and synced only every 10 ticks, less often than the two effect
     * entities above.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<XpBottleProjectile>>
            XP_BOTTLE_PROJECTILE =
                    ENTITY_TYPES.registerEntityType(
                            "xp_bottle_projectile",
                            XpBottleProjectile::new,
                            MobCategory.MISC,
                            builder ->
                                    builder.sized(0.25F, 0.25F)
                                            .clientTrackingRange(4)
                                            .updateInterval(10));

    /**
     * Returns the registry key for an entity type. The Optional is unwrapped with get(), so this
     * throws for a type that has not been registered, and it must only be called once registration
     * has finished.
     */
    public static ResourceKey<EntityType<?>> getRK(EntityType<?> e) {
        return BuiltInRegistries.ENTITY_TYPE.getResourceKey(e).get();
    }

    /**
     * The register goes on the bus first, so that the types exist by the time the attribute and
     * spawn-placement events call get() on the holders.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
        eventBus.addListener(ModEntities::registerAttributes);
        eventBus.addListener(ModEntities::registerSpawnPlacements);
    }

    /**
     * Only the two living mobs get attributes; the misc entities extend plain Entity and need
     * none. The skeleton wolf reuses the vanilla wolf's base attribute set.
     */
    private static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(SKELETON_WOLF.get(), Wolf.createAttributes().build());
        event.put(LIZARD.get(), Animal.createAnimalAttributes().build());
    }

    /**
     * The lizard spawns on the ground surface (leaves ignored) only where the raw block light,
     * with no sky darkening, is above 8 and the block below carries one of four spawnable tags. A
     * spot at brightness 8 fails and one at 9 passes. REPLACE discards any predicate already set
     * for this type.
     */
    private static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        event.register(
                LIZARD.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, level, spawnReason, pos, random) -> level.getRawBrightness(pos, 0) > 8
                        && (level.getBlockState(pos.below())
                                        .is(BlockTags.ANIMALS_SPAWNABLE_ON)
                                || level.getBlockState(pos.below())
                                        .is(ModBlockTags.ANIMALS_STONE_SPAWNABLE)
                                || level.getBlockState(pos.below())
                                        .is(BlockTags.RABBITS_SPAWNABLE_ON)
                                || level.getBlockState(pos.below())
                                        .is(BlockTags.ARMADILLO_SPAWNABLE_ON)),
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }
}
