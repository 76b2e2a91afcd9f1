/*
 * Plays one looping music track at a time on the client, as directed by server packets, with the
 * activeMusic field as its only state. handle starts or stops the track, and start stops any
 * current track first. The per-tick check keeps vanilla background music silent while a track is
 * active and drops the track once no world is loaded.
 */
package com.zenvenia.mielqol.client.music;

import com.zenvenia.mielqol.network.payloads.MusicControlPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jspecify.annotations.Nullable;

public final class ClientMusicManager {

    @Nullable
    private static LoopingMusicInstance activeMusic;

    private ClientMusicManager() {

    }

    public static void handle(MusicControlPayload payload, IPayloadContext context) {
        if (payload.shouldPlay()){
            start(payload.sound());
        } else {
            stop();
        }
    }

    public static void tick(){
        if (activeMusic == null) {
            return;
        }
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == null) {
            stop();
            return;
        }
        // Runs every tick because the vanilla music manager would otherwise start its own track
        // over the custom one.
        minecraft.getMusicManager().stopPlaying();
    }

    private static void start(Identifier sound){
        stop();
        Minecraft.getInstance().getMusicManager().stopPlaying();
        activeMusic = new LoopingMusicInstance(sound);
        Minecraft.getInstance().getSoundManager().play(activeMusic);
    }

    private static void stop() {
        if (activeMusic != null) {
            Minecraft.getInstance().getSoundManager().stop(activeMusic);
            activeMusic = null;
        }
    }
}
