/*
 * A wolf variant animated through GeckoLib whose behaviour depends on a saved spawn origin and on
 * a boss flag read from its entity tags. Wild-origin wolves always report themselves angry.
 * Ritual-origin wolves show soul-fire flames at their eyes on even server ticks. An extra AI goal
 * summons bone strikes at the target, gated by a cooldown that aiStep counts down; bosses strike
 * three spots and recover faster. Loading resets health by difficulty for untamed non-bosses, or
 * gives bosses speed, damage and double scale. A death may drop a head item that carries the
 * wolf's custom name.
 */
package com.zenvenia.mielqol.entities.custom;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;
import com.geckolib.animation.RawAnimation;
import com.geckolib.util.GeckoLibUtil;
import com.zenvenia.mielqol.ConfigServer;
import com.zenvenia.mielqol.enums.SpawnOriginEnum;
import com.zenvenia.mielqol.items.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public class SkeletonWolfEntity extends Wolf implements GeoEntity {

    /**
     * Key under which the origin's enum name is written and read back in save data.
     */
    private static final String SPAWN_ORIGIN_TAG = "SpawnOrigin";
    /**
     * Base SCALE value given to bosses on load; eye particle offsets in tick grow with getScale().
     */
    private static final double BOSS_SCALE = 2.0;
    /**
     * Looped animations: standing legs, the sitting pose, and a head animation that runs on its
     * own controller.
     */
    private static final RawAnimation LEG_DEFAULT = RawAnimation.begin()
            .thenLoop("animation.wolf.leg_default");
    private static final RawAnimation SITTING = RawAnimation.begin()
            .thenLoop("animation.wolf.sitting");
    private static final RawAnimation HEAD_LOOK = RawAnimation.begin()
            .thenLoop("animation.wolf.head_look");
    /**
     * Per-instance GeckoLib animation state, handed out by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Defaults to WILD, so a wolf that never gets setSpawnOriginEnum, or loads without the tag, is
     * always angry.
     */
    private SpawnOriginEnum spawnOrigin = SpawnOriginEnum.WILD;
    /**
     * Ticks until the bone attack goal may run again; zero means ready, the goal's start resets
     * it, and aiStep lowers it.
     */
    private int boneAttackCooldown;

    /**
     * Set by every isBoss() call. Callers go through isBoss(), so a boss tag added after loading
     * counts.
     */
    private boolean isBoss = false;

    public SkeletonWolfEntity(EntityType<? extends SkeletonWolfEntity> type, Level level) {
        super(type, level);
    }

    public SpawnOriginEnum getSpawnOriginEnum() {
        return this.spawnOrigin;
    }

    /**
     * Takes effect at once for the anger checks and the ritual flames, and is written to save data
     * on the next save.
     */
    public void setSpawnOriginEnum(SpawnOriginEnum soe) {
        this.spawnOrigin = soe;
    }

    //A wolf counts as a boss when any of its entity tags ends with "_boss"
    public boolean isBoss() {
        // Only the suffix is checked: a tag "crypt_boss" makes a boss, "boss_crypt" does not.
        isBoss = this.entityTags().stream().anyMatch(t -> t.endsWith("_boss"));
        return isBoss;
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Runs alongside the inherited wolf goals at priority 3.
        this.goalSelector.addGoal(3, new SummonBoneAttackGoal());
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // The cooldown only counts down on the server, where goals run; client copies never change
        // it.
        if (!this.level().isClientSide() && this.boneAttackCooldown > 0) {
            this.boneAttackCooldown--;
        }
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // Stored by constant name so readAdditionalSaveData can map it back with valueOf.
        output.putString(SPAWN_ORIGIN_TAG, this.spawnOrigin.name());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        try {
            // A missing tag falls back to WILD; an unknown name makes valueOf throw, and the catch
            // below then also skips the health and boss stat changes.
            this.spawnOrigin = SpawnOriginEnum.valueOf(input.getStringOr(SPAWN_ORIGIN_TAG, SpawnOriginEnum.WILD.name()));
            //if it is tamed/is a boss don't change health
            if (!this.isTame() && !this.isBoss()) {
                // Health is refilled on every load, so an injured wolf loaded on NORMAL comes back
                // at 15 of 15; PEACEFUL hits the empty default and keeps its saved values.
                switch (this.level().getDifficulty()) {
                    case EASY -> {
                        this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(8.0);
                        this.setHealth(8.0f);
                    }
                    case NORMAL -> {
                        this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(15.0);
                        this.setHealth(15.0f);
                    }
                    case HARD -> {
                        this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20.0);
                        this.setHealth(20.0f);
                    }
                    default -> {
                    }
                }
            }

            // Bosses get speed 0.6, damage 6 and scale 2 on each load, whether tamed or not.
            if (this.isBoss()) {
                this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.6);
                this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(6.0);
                this.getAttribute(Attributes.SCALE).setBaseValue(BOSS_SCALE);
            }
        }
        catch (IllegalArgumentException exception) {
            this.spawnOrigin = SpawnOriginEnum.WILD;
        }
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, damageSource, recentlyHit);
        // Tamed wolves always drop the head; others roll a chance.
        boolean shouldDrop = this.isTame();
        if (!shouldDrop) {
            // Example: a config of 5 gives 0.05; Looting III adds 0.03 for 0.08, an 8% chance.
            float baseDropChance = ConfigServer.SKELETON_WOLF_HEAD_BASE_DROP_CHANCE.getAsInt() / 100.0f;
            Holder<Enchantment> looting = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING);
            // A damage source with no weapon counts as looting 0.
            int lootingLevel = damageSource.getWeaponItem() == null ? 0 : damageSource.getWeaponItem().getEnchantmentLevel(looting);
            float dropChanceAfterEnchant = baseDropChance;
            if (lootingLevel != 0) {
                dropChanceAfterEnchant += (lootingLevel / 100.0f);
            }
            // nextFloat lies in [0, 1), so a chance of 1.0 or more always drops and 0 never does.
            shouldDrop = this.random.nextFloat() < dropChanceAfterEnchant;
        }
        if (shouldDrop) {
            // spawnAtLocation can return null, so the name is copied only when a head entity
            // exists and the wolf has a custom name.
            ItemEntity head = this.spawnAtLocation(level, ModItems.SKELETON_WOLF_HEAD_ITEM.get());
            if (head != null && this.hasCustomName()) {
                head.getItem().set(DataComponents.CUSTOM_NAME, this.getCustomName());
            }
        }
    }

    @Override
    public boolean isAngryAtAllPlayers(ServerLevel level) {
        //wild spawns are always angry
        if (this.spawnOrigin == SpawnOriginEnum.WILD) {
            return true;
        }
        return super.isAngryAtAllPlayers(level);
    }

    @Override
    public boolean isAngry() {
        // Wild wolves stay angry whatever the inherited anger state is.
        if (this.spawnOrigin == SpawnOriginEnum.WILD) {
            return true;
        }
        return super.isAngry();
    }

    @Override
    public void tick() {
        super.tick();
        if (!this.level().isClientSide() && this.spawnOrigin == SpawnOriginEnum.RITUAL) {
            // Skipping odd ticks halves the particle rate.
            if (this.tickCount % 2 != 0) {
                return;
            }

            ServerLevel serverLevel = (ServerLevel) this.level();
            // Forward follows the pitch and head yaw; right is the horizontal perpendicular (-z,
            // 0, x), so forward (0, 0, 1) gives right (-1, 0, 0).
            Vec3 forward = Vec3.directionFromRotation(this.getXRot(), this.getYHeadRot());
            Vec3 right = new Vec3(-forward.z, 0.0, forward.x).normalize();
            double modelScale = this.getScale();
            // The head centre is 0.52 forward and 0.12 up from the eyes, and each eye sits 0.10 to
            // one side, all times the scale, so a scale-2 boss doubles each offset.
            Vec3 headCenter = this.getEyePosition()
                    .add(forward.scale(0.52 * modelScale))
                    .add(0.0, 0.12 * modelScale, 0.0);
            Vec3 leftEye = headCenter.add(right.scale(0.10 * modelScale));
            Vec3 rightEye = headCenter.subtract(right.scale(0.10 * modelScale));

            // With a count of 0 the offsets act as a motion direction scaled by the last argument,
            // so each flame drifts upward.
            serverLevel.sendParticles(
                    ParticleTypes.SOUL_FIRE_FLAME,
                    leftEye.x, leftEye.y, leftEye.z,
                    0, 0.0, 0.045, 0.0, 0.5
            );
            serverLevel.sendParticles(
                    ParticleTypes.SOUL_FIRE_FLAME,
                    rightEye.x, rightEye.y, rightEye.z,
                    0, 0.0, 0.045, 0.0, 0.5
            );
        }
    }

    //only ever called internally
    private class SummonBoneAttackGoal extends Goal {
        /**
         * Squared distances are compared, so 256 means within 16 blocks.
         */
        private static final double MAX_ATTACK_DISTANCE_SQR = 16.0 * 16.0;
        /**
         * Cooldowns in ticks: 100 after a normal attack and 40 after a boss volley.
         */
        private static final int NORMAL_COOLDOWN_TICKS = 100;
        private static final int BOSS_COOLDOWN_TICKS = 40;
        /**
         * Bosses fire three strikes, and each strike after the first is shifted up to two blocks
         * on x and z.
         */
        private static final int BOSS_ATTACK_COUNT = 3;
        private static final int BOSS_ATTACK_RADIUS = 2;

        @Override
        public boolean canUse() {
            LivingEntity target = SkeletonWolfEntity.this.getTarget();
            // Ready only when the cooldown is zero and a living target is within range.
            return SkeletonWolfEntity.this.boneAttackCooldown == 0
                    && target != null
                    && target.isAlive()
                    && SkeletonWolfEntity.this.distanceToSqr(target) <= MAX_ATTACK_DISTANCE_SQR;
        }

        @Override
        public void start() {
            LivingEntity target = SkeletonWolfEntity.this.getTarget();
            if (target != null && SkeletonWolfEntity.this.level() instanceof ServerLevel serverLevel) {
                int attackCount = SkeletonWolfEntity.this.isBoss() ? BOSS_ATTACK_COUNT : 1;
                for (int attackIndex = 0; attackIndex < attackCount; attackIndex++) {
                    // The first strike lands on the target's block. Later ones add nextInt(5) - 2,
                    // a shift of -2 to 2 on x and z, and keep the target's y.
                    BlockPos attackPos = target.blockPosition();
                    if (attackIndex > 0) {
                        attackPos = attackPos.offset(
                                SkeletonWolfEntity.this.random.nextInt(BOSS_ATTACK_RADIUS * 2 + 1) - BOSS_ATTACK_RADIUS,
                                0,
                                SkeletonWolfEntity.this.random.nextInt(BOSS_ATTACK_RADIUS * 2 + 1) - BOSS_ATTACK_RADIUS
                        );
                    }
                    // Each strike pairs a ground glow that lasts BoneAttackEntity.WARMUP_TICKS
                    // with a bone attack at the same block.
                    GroundGlowEntity.spawn(
                            serverLevel,
                            attackPos,
                            BoneAttackEntity.WARMUP_TICKS
                    );
                    BoneAttackEntity.spawn(
                            serverLevel,
                            SkeletonWolfEntity.this,
                            attackPos
                    );
                }

                // The cooldown is set only when the strikes were spawned; otherwise it stays zero
                // and canUse can pass again.
                SkeletonWolfEntity.this.boneAttackCooldown =
                        SkeletonWolfEntity.this.isBoss() ? BOSS_COOLDOWN_TICKS : NORMAL_COOLDOWN_TICKS;
            }
        }

        @Override
        public boolean canContinueToUse() {
            // Returning false makes the goal one-shot: start does all the work and the goal ends
            // straight after.
            return false;
        }
    }

    @Override
    protected void applyTamingSideEffects() {
        // Bosses skip the inherited taming side effects; other wolves keep them.
        if (!this.isBoss())
            super.applyTamingSideEffects();
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The leg controller picks sitting or default on each frame; the head controller loops on
        // its own.
        controllers.add(new AnimationController("wolf", state -> {
            if (this.isInSittingPose()) {
                return state.setAndContinue(SITTING);
            }
            return state.setAndContinue(LEG_DEFAULT);
        }));

        controllers.add(new AnimationController("wolf_head", state -> state.setAndContinue(HEAD_LOOK)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
