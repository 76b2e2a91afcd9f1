/*
 * A small GeckoLib-animated animal that wanders, climbs walls like a spider, randomly flicks its
 * tongue, takes no fall damage and can be scooped into a bucket item. The server decides climbing
 * and tongue state each tick and writes them into synced entity data, which the client then reads
 * for movement and animation. It accepts frog food as breeding food but produces no offspring.
 */
package com.zenvenia.mielqol.entities.custom;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;
import com.geckolib.animation.RawAnimation;
import com.geckolib.util.GeckoLibUtil;
import com.zenvenia.mielqol.items.ModItems;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public class LizardEntity extends Animal implements GeoEntity {
    /**
     * Synced flag telling the client to play the tongue animation instead of idle or move.
     */
    private static final EntityDataAccessor<Boolean> TONGUE_MOVING =
            SynchedEntityData.defineId(LizardEntity.class, EntityDataSerializers.BOOLEAN);
    private static final int TONGUE_ANIMATION_TICKS = 9;

    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation TONGUE_MOVE = RawAnimation.begin().thenPlay("tongue_move");
    private static final RawAnimation MOVE = RawAnimation.begin().thenLoop("move");

    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Server-only countdown for the current tongue flick; it is not saved.
     */
    private int tongueAnimationTicks;

    /**
     * Packed flag byte in which bit 0 means climbing and the other bits are kept as they are.
     */
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID =
            SynchedEntityData.defineId(LizardEntity.class, EntityDataSerializers.BYTE);

    public LizardEntity(EntityType<? extends LizardEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(TONGUE_MOVING, false);
        builder.define(DATA_FLAGS_ID, (byte) 0);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // A lower number means higher priority, so floating and panicking take over from following
        // a parent, wandering and looking around.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.4D));
        this.goalSelector.addGoal(3, new FollowParentGoal(this, 1.1D));
        this.goalSelector.addGoal(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));
    }

    @Override
    public void tick() {
        super.tick();
        // Climbing and tongue state are decided only on the server and reach clients through
        // synced data.
        if (this.level().isClientSide()) {
            return;
        }

        // As with wall-climbing mobs, bumping into a wall sideways marks the lizard as climbing on
        // that tick.
        this.setClimbing(this.horizontalCollision);

        // While idle, each tick has a 1 in 160 chance to start a flick. The counter starts at 9
        // and the flag clears on the ninth tick after that, when the counter reaches 0.
        if (this.tongueAnimationTicks > 0) {
            this.tongueAnimationTicks--;
            if (this.tongueAnimationTicks == 0) {
                this.entityData.set(TONGUE_MOVING, false);
            }
        } else if (this.random.nextInt(160) == 0) {
            this.tongueAnimationTicks = TONGUE_ANIMATION_TICKS;
            this.entityData.set(TONGUE_MOVING, true);
        }
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        // Lets path-finding plan routes up vertical surfaces, which the climbing flag then makes
        // possible.
        return new WallClimberNavigation(this, level);
    }

    @Override
    public boolean onClimbable() {
        // Reporting the climbing flag as climbable lets the movement code treat walls like
        // ladders.
        return this.isClimbing();
    }

    public boolean isClimbing() {
        return (this.entityData.get(DATA_FLAGS_ID) & 1) != 0;
    }

    public void setClimbing(boolean value) {
        byte flags = this.entityData.get(DATA_FLAGS_ID);
        if (value) {
            flags |= 1;
        } else {
            // -2 clears only bit 0 and keeps the other flag bits.
            flags &= -2;
        }
        this.entityData.set(DATA_FLAGS_ID, flags);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);
        if (!itemStack.is(Items.BUCKET)) {
            return super.mobInteract(player, hand);
        }

        if (this.level().isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        ItemStack lizardBucket = new ItemStack(ModItems.LIZARD_IN_A_BUCKET.get());
        if (this.hasCustomName()) {
            lizardBucket.set(DataComponents.CUSTOM_NAME, this.getCustomName());
        }

        // In creative mode the held bucket is kept and the filled one is added, or dropped if the
        // inventory is full. With a stack of two or more, one bucket is used and the same
        // add-or-drop applies. A single bucket is swapped in place.
        if (player.getAbilities().instabuild) {
            if (!player.getInventory().add(lizardBucket)) {
                player.drop(lizardBucket, false);
            }
        } else if (itemStack.getCount() > 1) {
            // Keep the remaining empty buckets in hand
            itemStack.shrink(1);
            if (!player.getInventory().add(lizardBucket)) {
                player.drop(lizardBucket, false);
            }
        } else {
            player.setItemInHand(hand, lizardBucket);
        }

        this.discard();
        return InteractionResult.SUCCESS_SERVER;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float damage) {
        // Fall damage is refused outright, so the lizard can drop from walls it has climbed.
        if (source.is(DamageTypes.FALL)) {
            return false;
        }
        return super.hurtServer(level, source, damage);
    }

    @Override
    public boolean isFood(ItemStack itemStack) {
        // Any item in the frog food tag counts as breeding food.
        return itemStack.is(ItemTags.FROG_FOOD);
    }

    @Override
    public @Nullable AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // With a null offspring, breeding never produces a baby.
        return null;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(
                new AnimationController<LizardEntity>(
                        "lizard",
                        state -> {
                            // The tongue flick takes precedence; otherwise the move loop plays
                            // while GeckoLib reports movement and the idle loop plays when it does
                            // not.
                            if (this.entityData.get(TONGUE_MOVING)) {
                                return state.setAndContinue(TONGUE_MOVE);
                            }

                            return state.setAndContinue(state.isMoving() ? MOVE : IDLE);
                        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }
}
