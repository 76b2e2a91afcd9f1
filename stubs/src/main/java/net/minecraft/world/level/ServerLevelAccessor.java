// Stand-in for Minecraft's ServerLevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface ServerLevelAccessor extends LevelAccessor {
    int getRawBrightness(BlockPos pos, int skyDarkening);
}
