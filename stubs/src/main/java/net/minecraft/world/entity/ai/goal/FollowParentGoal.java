// Stand-in for Minecraft's FollowParentGoal; vanilla AI is not rebuilt, so it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
    public FollowParentGoal(Animal animal, double speedModifier) {}

    @Override
    public boolean canUse() { return false; }
}
