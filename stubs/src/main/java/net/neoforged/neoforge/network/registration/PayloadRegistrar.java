// Stand-in for NeoForge's PayloadRegistrar: each payload type's codec and handlers.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    public static final Map<CustomPacketPayload.Type<?>, Entry<?>> PAYLOADS = new HashMap<>();

    public static final class Entry<T extends CustomPacketPayload> {
        public StreamCodec<? super RegistryFriendlyByteBuf, T> codec;
        public IPayloadHandler<T> serverHandler, clientHandler;
    }

    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> Entry<T> entry(CustomPacketPayload.Type<T> type) {
        return (Entry<T>) PAYLOADS.computeIfAbsent(type, t -> new Entry<>());
    }

    /**
     * This returns nothing, whereas NeoForge's registrar methods return the registrar so that
     * calls can chain.
     */
    public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        entry(type).codec = codec;
        entry(type).serverHandler = handler;
    }

    public <T extends CustomPacketPayload> void playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
        entry(type).codec = codec;
    }
}
