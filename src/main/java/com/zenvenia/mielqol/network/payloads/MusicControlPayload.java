/*
 * Defines the server-to-client message that tells a client to start or stop a sound, carrying a
 * play flag and a sound identifier.
 */
package com.zenvenia.mielqol.network.payloads;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record MusicControlPayload(boolean shouldPlay, Identifier sound) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<MusicControlPayload> TYPE = new CustomPacketPayload.Type<>(
            Identifier.fromNamespaceAndPath("mielsqol", "music_control")
    );

    /**
     * Field order in the composite is the wire order: the boolean first, then the identifier.
     * Encoder and decoder stay in step only while this order is kept.
     */
    public static final StreamCodec<ByteBuf, MusicControlPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, MusicControlPayload::shouldPlay,
            Identifier.STREAM_CODEC, MusicControlPayload::sound,
            MusicControlPayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
