// Stand-in for Minecraft's FloatGoal; vanilla AI is not rebuilt, so it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {}

    @Override
    public boolean canUse() { return false; }
}
