// Stand-in for Minecraft's ExperienceOrb.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
    private int value;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) { super(type, level); }

    /**
     * One orb takes the whole amount, while Minecraft splits it among several.
     */
    public static void awardWithDirection(ServerLevel level, Vec3 pos, Vec3 direction, int amount) {
        ExperienceOrb orb = new ExperienceOrb(EntityType.EXPERIENCE_ORB, level);
        orb.setPos(pos.x, pos.y, pos.z);
        orb.setDeltaMovement(direction.scale(0.1));
        orb.value = amount;
        level.addFreshEntity(orb);
    }

    public int getValue() { return value; }
}
