package com.zenvenia.mielqol.server.music;

import com.zenvenia.mielqol.network.payloads.MusicControlPayload;

import java.util.Collection;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Server-side dispatcher for the custom music. Sends a
 * {@link MusicControlPayload} to a set of players.
 */
public final class MusicController {

    /**
     * Stop payloads always carry this fixed id, because the payload takes an identifier even when
     * its flag is false.
     */
    private static final Identifier STOP_MARKER =
            Identifier.fromNamespaceAndPath("mielsqol", "music_stop");

    private MusicController() {}

    /** Starts custom music for every player in the given collection. */
    public static void start(Collection<ServerPlayer> players, Identifier sound) {
        // Sends one packet per player, so an empty collection sends nothing.
        for (ServerPlayer player : players) {
            PacketDistributor.sendToPlayer(player, new MusicControlPayload(true, sound));
        }
    }

    /** Tells every player in the collection to stop the custom music. */
    public static void stop(Collection<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // A false flag means stop, and every player gets the same marker.
            PacketDistributor.sendToPlayer(player, new MusicControlPayload(false, STOP_MARKER));
        }
    }
}
