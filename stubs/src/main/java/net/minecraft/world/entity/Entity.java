// Stand-in for Minecraft's Entity: position, synced data, tags and saving; no physics of its own.
package net.minecraft.world.entity;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class Entity extends AttachmentHolder {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final Set<String> tags = new HashSet<>();
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    public boolean noPhysics;
    public boolean horizontalCollision;
    public int tickCount;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float xRot, yRot;
    private boolean noGravity, removed, shiftKeyDown;
    private Component customName;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        entityData = builder.build();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
    protected void addAdditionalSaveData(ValueOutput output) {}
    protected void readAdditionalSaveData(ValueInput input) {}

    public void tick() { tickCount++; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
    public Vec3 getEyePosition() { return position.add(0, type.getHeight() * 0.85, 0); }

    public AABB getBoundingBox() {
        double half = type.getWidth() / 2;
        return new AABB(position.x - half, position.y, position.z - half, position.x + half, position.y + type.getHeight(), position.z + half);
    }

    public double distanceToSqr(Entity other) {
        Vec3 d = position.subtract(other.position);
        return d.x * d.x + d.y * d.y + d.z * d.z;
    }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public float getXRot() { return xRot; }
    public float getYRot() { return yRot; }
    public float getYHeadRot() { return yRot; }

    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    protected double getDefaultGravity() { return 0.0; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
    public boolean isAlive() { return !removed; }
    public Set<String> entityTags() { return tags; }
    public boolean hasCustomName() { return customName != null; }
    public Component getCustomName() { return customName; }
    public void setCustomName(Component customName) { this.customName = customName; }
    public boolean isPushable() { return false; }
    public boolean canBeCollidedWith(Entity entity) { return false; }
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    /**
     * Unlike Minecraft, which returns null for an empty stack and gives the drop a pickup delay,
     * this always spawns the item at the entity's feet with no delay.
     */
    public ItemEntity spawnAtLocation(ServerLevel level, ItemLike item) {
        ItemEntity entity = new ItemEntity(level, getX(), getY(), getZ(), new ItemStack(item));
        level.addFreshEntity(entity);
        return entity;
    }

    /**
     * Only the tags and the subclass data are written here, while Minecraft also saves position,
     * motion, rotation and the UUID.
     */
    public void saveWithoutId(ValueOutput output) {
        ValueOutput.TypedOutputList<String> list = output.list("Tags", Codec.STRING);
        tags.forEach(list::add);
        addAdditionalSaveData(output);
    }

    /**
     * Only tags and subclass data are read back, so a loaded entity keeps its fresh random UUID
     * and zero position, whereas Minecraft restores them.
     */
    public void load(ValueInput input) {
        input.listOrEmpty("Tags", Codec.STRING).forEach(tags::add);
        readAdditionalSaveData(input);
    }
}
