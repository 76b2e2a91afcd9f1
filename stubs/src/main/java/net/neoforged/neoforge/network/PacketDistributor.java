// Stand-in for NeoForge's PacketDistributor: payloads go through their codec to the other side's handler.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        // Only the one local client listens; another player has no client here.
        if (player == Minecraft.getInstance().player) {
            deliver(payload, player, false);
            for (CustomPacketPayload more : payloads) { deliver(more, player, false); }
        }
    }

    public static void sendToServer(CustomPacketPayload payload) { deliver(payload, Minecraft.getInstance().player, true); }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(T payload, Player player, boolean toServer) {
        // The handler runs at once on the caller's thread, unlike NeoForge, which sends the bytes
        // over the connection and handles them later.
        PayloadRegistrar.Entry<T> entry = PayloadRegistrar.entry((CustomPacketPayload.Type<T>) payload.type());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        entry.codec.encode(buf, payload);
        T decoded = entry.codec.decode(buf);
        (toServer ? entry.serverHandler : entry.clientHandler).handle(decoded, () -> player);
    }
}
