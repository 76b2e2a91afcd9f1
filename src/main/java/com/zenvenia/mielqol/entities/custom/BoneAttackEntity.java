/*
 * A short-lived attack entity that the skeleton wolf places at a block: it waits, plays an emerge
 * animation, then damages the first living entity inside its box and vanishes. All timing and
 * damage run on the server, while one synced flag tells clients which GeckoLib animation to play.
 * At spawn it records the caster, the caster's owner and whether the caster was a boss, and canHit
 * uses these to spare the caster, its owner, pets of that owner and boss-tagged targets of a boss
 * caster. The age and those caster details are saved, so a bone reloaded mid-attack resumes where
 * it left off.
 */
package com.zenvenia.mielqol.entities.custom;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;
import com.geckolib.animation.RawAnimation;
import com.geckolib.util.GeckoLibUtil;
import com.zenvenia.mielqol.entities.ModEntities;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jspecify.annotations.Nullable;

public class BoneAttackEntity extends Entity implements GeoEntity {
    /**
     * Synced boolean that switches the client animation from the waiting loop to emerge-then-idle.
     */
    private static final EntityDataAccessor<Boolean> EMERGING =
            SynchedEntityData.defineId(BoneAttackEntity.class, EntityDataSerializers.BOOLEAN);
    public static final int WARMUP_TICKS = 20;
    private static final int EMERGE_TICKS = 5;
    private static final int LIFETIME_TICKS = 40;
    private static final float DAMAGE = 8.0F;
    private static final String AGE_TAG = "Age";
    private static final String EMERGING_TAG = "Emerging";
    private static final String CASTER_UUID_TAG = "CasterUuid";
    private static final String OWNER_UUID_TAG = "OwnerUuid";
    private static final String CASTER_WAS_BOSS_TAG = "CasterWasBoss";
    private static final RawAnimation IDLE_BEFORE_EMERGE =
            RawAnimation.begin().thenLoop("idle_before_emerge");
    private static final RawAnimation EMERGE_THEN_IDLE =
            RawAnimation.begin().thenPlay("emerge").thenLoop("idle");

    /**
     * Server-side tick counter that drives every phase and is saved with the entity.
     */
    private int age;
    private @Nullable UUID casterUuid;
    private @Nullable UUID ownerUuid;
    /**
     * Captured at spawn, so the boss-on-boss rule still works when the caster is unloaded or dead.
     */
    private boolean casterWasBoss;
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    public BoneAttackEntity(EntityType<? extends BoneAttackEntity> type, Level level) {
        super(type, level);
        // With no gravity and no physics the bone stays exactly where it was placed and ignores
        // block collision.
        this.setNoGravity(true);
        this.noPhysics = true;
    }

    /**
     * Centres the bone on the target block in x and z with its base at the block's y, and copies
     * the caster's UUID, its owner's UUID if it is tamed, and its boss flag before adding it to
     * the world.
     */
    public static void spawn(ServerLevel level, SkeletonWolfEntity caster, BlockPos targetPos) {
        BoneAttackEntity bone = new BoneAttackEntity(ModEntities.BONE_ATTACK.get(), level);
        bone.setPos(targetPos.getX() + 0.5, targetPos.getY(), targetPos.getZ() + 0.5);
        bone.casterUuid = caster.getUUID();
        EntityReference<LivingEntity> ownerReference = caster.getOwnerReference();
        bone.ownerUuid = ownerReference != null ? ownerReference.getUUID() : null;
        bone.casterWasBoss = caster.isBoss();
        level.addFreshEntity(bone);
    }

    private boolean isEmerging() {
        return this.entityData.get(EMERGING);
    }

    @Override
    public void tick() {
        super.tick();
        // Clients return here; they only read the synced EMERGING flag for animation.
        if (!(this.level() instanceof ServerLevel serverLevel)) {
            return;
        }

        this.age++;
        // Ages 1 to 20 are the warmup; on age 20 the flag flips, so clients start the emerge
        // animation while the bone is still harmless.
        if (this.age <= WARMUP_TICKS) {
            if (this.age == WARMUP_TICKS) {
                this.entityData.set(EMERGING, true);
            }
            return;
        }

        // Worked through: ages 21 to 25 are the emerge window and return below, age 26 gives
        // activeTicks 1, age 65 gives 40 (the last tick that can hit), and age 66 gives 41, so the
        // bone is discarded.
        int activeTicks = this.age - WARMUP_TICKS - EMERGE_TICKS;
        if (this.age <= WARMUP_TICKS + EMERGE_TICKS) {
            return;
        }

        if (activeTicks > LIFETIME_TICKS) {
            this.discard();
            return;
        }

        // The predicate only passes LivingEntity instances, which makes the cast below sound.
        for (Entity entity : this.level().getEntities(this, this.getBoundingBox(), this::canHit)) {
            LivingEntity target = (LivingEntity) entity;
            // The bone is spent on the first target that actually takes damage; a target whose
            // hurtServer returns false leaves the bone free to try the next one in the list.
            if (target.hurtServer(serverLevel, this.damageSource(serverLevel), DAMAGE)) {
                this.discard();
                return;
            }
        }
    }

    /**
     * A target must be a living, alive entity that is neither the caster nor its owner, not a pet
     * of that same owner, and not boss-tagged when the caster was a boss. The UUID checks are
     * skipped when the UUID is null.
     */
    private boolean canHit(Entity entity) {
        return entity instanceof LivingEntity
                && !this.isBossOnBoss(entity)
                && !this.hasSameOwner(entity)
                && entity.isAlive()
                && (this.casterUuid == null || !this.casterUuid.equals(entity.getUUID()))
                && (this.ownerUuid == null || !this.ownerUuid.equals(entity.getUUID()));
    }

    /**
     * Checks the target's string entity tags for any tag ending in "_boss"; it only applies when
     * the caster was a boss.
     */
    private boolean isBossOnBoss(Entity target) {
        return this.casterWasBoss
                && target.entityTags().stream()
                        .anyMatch(tag -> tag.endsWith("_boss"));
    }

    /**
     * Spares a tamable animal whose owner UUID matches the caster's owner; an untamed caster (null
     * owner) never triggers this.
     */
    private boolean hasSameOwner(Entity target) {
        if (this.ownerUuid != null && target instanceof TamableAnimal tamable) {
            EntityReference<LivingEntity> targetOwner = tamable.getOwnerReference();
            return targetOwner != null && this.ownerUuid.equals(targetOwner.getUUID());
        }
        return false;
    }

    @Override
    public boolean isPushable() {
        return false;
    }

    @Override
    public boolean canBeCollidedWith(Entity entity) {
        return false;
    }

    /**
     * The caster is looked up on every hit across all dimensions; if it is no longer found as a
     * living entity, the damage falls back to a plain magic source with no attacker.
     */
    private DamageSource damageSource(ServerLevel level) {
        if (this.casterUuid != null
                && level.getEntityInAnyDimension(this.casterUuid) instanceof LivingEntity caster) {
            return level.damageSources().mobAttack(caster);
        }
        return level.damageSources().magic();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(EMERGING, false);
    }

    /**
     * The bone itself cannot be damaged.
     */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damageSource, float amount) {
        return false;
    }

    /**
     * The UUIDs are stored as strings and left out when null, which readUuid turns back into null
     * on load.
     */
    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        output.putInt(AGE_TAG, this.age);
        output.putBoolean(EMERGING_TAG, this.isEmerging());
        if (this.casterUuid != null) {
            output.putString(CASTER_UUID_TAG, this.casterUuid.toString());
        }
        if (this.ownerUuid != null) {
            output.putString(OWNER_UUID_TAG, this.ownerUuid.toString());
        }
        output.putBoolean(CASTER_WAS_BOSS_TAG, this.casterWasBoss);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        this.age = input.getIntOr(AGE_TAG, 0);
        // When the saved flag is absent, it is rebuilt from the age, so an age of 20 or more
        // restores the emerged state.
        this.entityData.set(EMERGING, input.getBooleanOr(EMERGING_TAG, this.age >= WARMUP_TICKS));
        this.casterUuid = readUuid(input.getString(CASTER_UUID_TAG).orElse(null));
        this.ownerUuid = readUuid(input.getString(OWNER_UUID_TAG).orElse(null));
        this.casterWasBoss = input.getBooleanOr(CASTER_WAS_BOSS_TAG, false);
    }

    /**
     * A missing or malformed UUID string gives null instead of throwing, which simply turns off
     * the matching exclusion in canHit.
     */
    private static @Nullable UUID readUuid(@Nullable String value) {
        if (value == null) {
            return null;
        }
        try {
            return UUID.fromString(value);
        } catch (IllegalArgumentException exception) {
            return null;
        }
    }

    /**
     * The animation is chosen anew from the synced flag, so a client joining mid-attack picks up
     * the right phase.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(
                new AnimationController<BoneAttackEntity>(
                        "bone_attack",
                        state ->
                                state.setAndContinue(
                                        this.isEmerging()
                                                ? EMERGE_THEN_IDLE
                                                : IDLE_BEFORE_EMERGE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }
}
