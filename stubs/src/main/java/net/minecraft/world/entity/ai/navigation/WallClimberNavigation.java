// Stand-in for Minecraft's WallClimberNavigation; paths are not rebuilt.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class WallClimberNavigation extends PathNavigation {
    public WallClimberNavigation(Mob mob, Level level) { super(mob, level); }
}
