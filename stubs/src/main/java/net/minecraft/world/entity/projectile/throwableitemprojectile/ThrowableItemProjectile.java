// Stand-in for Minecraft's ThrowableItemProjectile: flies with gravity and hits the first solid block on its path.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity owner, Level level, ItemStack item) {
        this(type, level);
        // The item argument is dropped, where Minecraft stores it as the projectile's item.
        setPos(owner.getX(), owner.getEyePosition().y - 0.1, owner.getZ());
    }

    protected abstract Item getDefaultItem();

    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRotOffset, float velocity, float inaccuracy) {
        // Inaccuracy and the shooter's own motion are ignored, so each throw is exact, while
        // Minecraft adds random spread and the shooter's velocity.
        setDeltaMovement(Vec3.directionFromRotation(xRot + zRotOffset, yRot).scale(velocity));
    }

    @Override
    protected double getDefaultGravity() { return 0.03; }

    @Override
    public void tick() {
        super.tick();
        Vec3 start = position(), motion = getDeltaMovement();
        int steps = Math.max(1, (int) Math.ceil(motion.length() / 0.1));
        BlockPos last = blockPosition();
        for (int step = 1; step <= steps; step++) {
            Vec3 point = start.add(motion.scale((double) step / steps));
            BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
            if (!level().getBlockState(pos).isAir()) {
                Direction face = pos.getY() != last.getY() ? (pos.getY() < last.getY() ? Direction.UP : Direction.DOWN)
                        : pos.getX() != last.getX() ? (pos.getX() < last.getX() ? Direction.EAST : Direction.WEST)
                        : pos.getZ() < last.getZ() ? Direction.SOUTH : Direction.NORTH;
                setPos(point.x, point.y, point.z);
                onHit(new BlockHitResult(point, face, pos, false));
                return;
            }
            last = pos;
        }
        setPos(start.x + motion.x, start.y + motion.y, start.z + motion.z);
        setDeltaMovement(motion.scale(0.99).add(0, isNoGravity() ? 0 : -getDefaultGravity(), 0));
    }

    protected void onHit(HitResult result) {}
}
