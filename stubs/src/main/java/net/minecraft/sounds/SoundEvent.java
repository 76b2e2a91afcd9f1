// Stand-in for Minecraft's SoundEvent.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public record SoundEvent(Identifier location) {
    /**
     * Holds no fixed range, where Minecraft's record also keeps an empty one.
     */
    public static SoundEvent createVariableRangeEvent(Identifier location) { return new SoundEvent(location); }
}
