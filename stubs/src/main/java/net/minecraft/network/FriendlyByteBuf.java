// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf extends WrappedByteBuf {
    public FriendlyByteBuf(ByteBuf source) { super(source); }

    public static void writeUtf(ByteBuf buf, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Length goes as a 4-byte int, not Minecraft's VarInt, so "hi" takes 6 bytes here, 3
        // there.
        buf.writeInt(bytes.length).writeBytes(bytes);
    }

    public static String readUtf(ByteBuf buf, int maxLength) {
        String text = buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
        if (text.length() > maxLength) { throw new IllegalArgumentException("String longer than " + maxLength + " characters"); }
        return text;
    }

    public FriendlyByteBuf writeUtf(String text) {
        writeUtf(this, text);
        return this;
    }

    public String readUtf(int maxLength) { return readUtf(this, maxLength); }

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        BlockPos.STREAM_CODEC.encode(this, pos);
        return this;
    }

    public BlockPos readBlockPos() { return BlockPos.STREAM_CODEC.decode(this); }
}
