// Stand-in for Minecraft's LookAtPlayerGoal; vanilla AI is not rebuilt, so it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {}

    @Override
    public boolean canUse() { return false; }
}
