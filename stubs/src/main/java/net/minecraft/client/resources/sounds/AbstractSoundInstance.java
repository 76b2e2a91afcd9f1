// Stand-in for Minecraft's AbstractSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
    protected Identifier identifier;
    protected SoundSource source;
    protected boolean looping, relative;
    protected Attenuation attenuation = Attenuation.LINEAR;

    /**
     * The random argument is dropped in this stub, whereas Minecraft's class stores it.
     */
    protected AbstractSoundInstance(Identifier identifier, SoundSource source, RandomSource random) {
        this.identifier = identifier;
        this.source = source;
    }

    public Identifier getIdentifier() { return identifier; }
    public SoundSource getSource() { return source; }
    public boolean isLooping() { return looping; }
    public boolean isRelative() { return relative; }
    public Attenuation getAttenuation() { return attenuation; }
}
