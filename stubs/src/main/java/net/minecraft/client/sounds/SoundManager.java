// Stand-in for Minecraft's SoundManager: keeps the sounds playing now.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    private final List<SoundInstance> playing = new ArrayList<>();

    public void play(SoundInstance sound) { playing.add(sound); }
    public void stop(SoundInstance sound) { playing.remove(sound); }
    public List<SoundInstance> getPlaying() { return playing; }
}
