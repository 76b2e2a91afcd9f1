/*
 * A thrown bottle that, on any hit on the server, plays a level event, releases a configured
 * amount of experience at the impact point, and removes itself. Its item defaults to the mod's XP
 * bottle, and it falls with a gravity of 0.07.
 */
package com.zenvenia.mielqol.entities.custom;

import com.zenvenia.mielqol.ConfigServer;
import com.zenvenia.mielqol.entities.ModEntities;
import com.zenvenia.mielqol.items.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class XpBottleProjectile extends ThrowableItemProjectile {

    public XpBottleProjectile(EntityType<? extends XpBottleProjectile> type, Level level) {
        super(type, level);
    }

    public XpBottleProjectile(Level level, LivingEntity owner, ItemStack itemStack) {
        // Used when a living entity throws the bottle: it becomes the owner, and the stack is the
        // item shown.
        super(ModEntities.XP_BOTTLE_PROJECTILE.get(), owner, level, itemStack);
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.XP_BOTTLE.get();
    }

    @Override
    protected double getDefaultGravity() {
        // Taken from the vertical speed on each tick of flight.
        return 0.07;
    }

    @Override
    protected void onHit(HitResult hitResult) {
        super.onHit(hitResult);
        if (this.level() instanceof ServerLevel serverLevel) {
            serverLevel.levelEvent(2002, this.blockPosition(), -13083194);
            // On a block hit the orbs move out along the struck face's normal; otherwise they move
            // against the flight, using the reversed velocity.
            Vec3 direction = (hitResult instanceof BlockHitResult blockHit) ? blockHit.getDirection().getUnitVec3() : this.getDeltaMovement().scale(-1.0);
            // The amount is read from the server config on each hit.
            ExperienceOrb.awardWithDirection(serverLevel, hitResult.getLocation(), direction, ConfigServer.XP_BOTTLE_XP_CONTENT.getAsInt());
            // Removal happens only in this server branch.
            this.discard();
        }
    }
}
