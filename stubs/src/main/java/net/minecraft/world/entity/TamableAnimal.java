// Stand-in for Minecraft's TamableAnimal.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    /**
     * Owner, tame and sitting are plain fields here, while Minecraft keeps them in synched data.
     */
    private EntityReference<LivingEntity> owner;
    private boolean tame, sitting;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public void tame(Player player) {
        owner = new EntityReference<>(player.getUUID());
        tame = true;
        applyTamingSideEffects();
    }

    protected void applyTamingSideEffects() {}
    public boolean isTame() { return tame; }
    public EntityReference<LivingEntity> getOwnerReference() { return owner; }
    public boolean isInSittingPose() { return sitting; }
    public void setInSittingPose(boolean sitting) { this.sitting = sitting; }
}
