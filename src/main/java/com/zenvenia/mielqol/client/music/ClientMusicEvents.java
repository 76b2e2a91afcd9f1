/*
 * Forwards each post-phase client tick to ClientMusicManager.tick once this class is registered on
 * the game event bus.
 */
package com.zenvenia.mielqol.client.music;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;

public final class ClientMusicEvents {

    private ClientMusicEvents(){

    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        ClientMusicManager.tick();
    }
}
