/*
 * A purely visual ground effect that, on the server, emits a burst of dust particles at its
 * position every tick until its lifetime runs out, then removes itself. Its age and lifetime are
 * saved, and both spawn and load clamp the lifetime to at least one tick.
 */
package com.zenvenia.mielqol.entities.custom;

import com.zenvenia.mielqol.entities.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class GroundGlowEntity extends Entity {
    private static final String AGE_TAG = "Age";
    private static final String LIFETIME_TAG = "Lifetime";

    private int age;
    private int lifetime = 20;

    public GroundGlowEntity(EntityType<? extends GroundGlowEntity> type, Level level) {
        super(type, level);
        this.setNoGravity(true);
    }

    /**
     * Centres the glow on the block and lifts it 0.01 so it sits just above the block surface; a
     * lifetime of 0 or less becomes 1.
     */
    public static void spawn(ServerLevel level, BlockPos pos, int lifetime) {
        GroundGlowEntity glow = new GroundGlowEntity(ModEntities.GROUND_GLOW.get(), level);
        glow.setPos(pos.getX() + 0.5, pos.getY() + 0.01, pos.getZ() + 0.5);
        glow.lifetime = Math.max(1, lifetime);
        level.addFreshEntity(glow);
    }

    @Override
    public void tick() {
        super.tick();
        if (!(this.level() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Each server tick sends 10 particles of one fixed colour, spread 1.45 blocks horizontally
        // and almost none vertically, with zero speed.
        serverLevel.sendParticles(
                new DustParticleOptions(0xFF2020, 1.5F),
                this.getX(),
                this.getY(),
                this.getZ(),
                10,
                1.45,
                0.01,
                1.45,
                0.0);

        // Age is counted after the burst, so a lifetime of 20 gives exactly 20 bursts, and a
        // lifetime of 1 gives one burst before the glow is discarded.
        this.age++;
        if (this.age >= this.lifetime) {
            this.discard();
        }
    }

    /**
     * Nothing is synced; clients only see the particles the server sends.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damageSource, float amount) {
        return false;
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        output.putInt(AGE_TAG, this.age);
        output.putInt(LIFETIME_TAG, this.lifetime);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        this.age = input.getIntOr(AGE_TAG, 0);
        // The same floor of 1 applies on load, with 20 used when the value is missing.
        this.lifetime = Math.max(1, input.getIntOr(LIFETIME_TAG, 20));
    }
}
