// Stand-in for Minecraft's ClientPacketListener.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.PacketDistributor;

public class ClientPacketListener {
    public void send(CustomPacketPayload payload) { PacketDistributor.sendToServer(payload); }
}
