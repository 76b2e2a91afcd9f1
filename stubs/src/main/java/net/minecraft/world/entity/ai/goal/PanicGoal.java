// Stand-in for Minecraft's PanicGoal; vanilla AI is not rebuilt, so it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    public PanicGoal(PathfinderMob mob, double speedModifier) {}

    @Override
    public boolean canUse() { return false; }
}
