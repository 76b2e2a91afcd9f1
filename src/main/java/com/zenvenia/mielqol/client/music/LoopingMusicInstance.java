/*
 * Looping music sound that plays on the music channel and repeats until stopped. With a relative
 * position and no attenuation, it stays at the same loudness wherever the player moves.
 */
package com.zenvenia.mielqol.client.music;

import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

final class LoopingMusicInstance extends AbstractSoundInstance {

    LoopingMusicInstance(Identifier sound) {
        super(sound, SoundSource.MUSIC, RandomSource.create());
        this.looping = true;
        this.relative = true;
        this.attenuation = SoundInstance.Attenuation.NONE;
    }
}
