// Stand-in for Minecraft's MusicManager: the vanilla track playing now, if any.
package net.minecraft.client.sounds;

import net.minecraft.resources.Identifier;

public class MusicManager {
    private Identifier track;

    public void startPlaying(Identifier track) { this.track = track; }
    public void stopPlaying() { track = null; }
    public boolean isPlaying() { return track != null; }
}
