// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.Unpooled;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    /**
     * Allocates its own buffer; Minecraft's takes a buffer and a RegistryAccess.
     */
    public RegistryFriendlyByteBuf() { super(Unpooled.buffer()); }
}
