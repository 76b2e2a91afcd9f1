// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.FriendlyByteBuf;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);

    static StreamCodec<ByteBuf, String> stringUtf8(int maxLength) {
        // Encoding ignores maxLength; Minecraft rejects longer strings.
        return StreamCodec.of(FriendlyByteBuf::writeUtf, buf -> FriendlyByteBuf.readUtf(buf, maxLength));
    }
}
