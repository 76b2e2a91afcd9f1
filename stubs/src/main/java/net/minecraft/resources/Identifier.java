// Stand-in for Minecraft's Identifier.
package net.minecraft.resources;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import io.netty.buffer.ByteBuf;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record Identifier(String namespace, String path) {
    public static final StreamCodec<ByteBuf, Identifier> STREAM_CODEC = StreamCodec.of(
            (buf, id) -> FriendlyByteBuf.writeUtf(buf, id.toString()), buf -> parse(FriendlyByteBuf.readUtf(buf, 32767)));

    public Identifier {
        // Tests namespace and path as one string, so a '/' in the namespace passes here, though
        // Minecraft allows '/' only in the path.
        if (path.isEmpty() || !(namespace + path).matches("[a-z0-9_.\\-/]+")) {
            throw new IllegalArgumentException("Invalid identifier: " + namespace + ":" + path);
        }
    }

    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }

    public static Identifier parse(String text) {
        int colon = text.indexOf(':');
        return colon < 0 ? new Identifier("minecraft", text) : new Identifier(text.substring(0, colon), text.substring(colon + 1));
    }

    public static Identifier read(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') { reader.skip(); }
        try {
            return parse(reader.getString().substring(start, reader.getCursor()));
        } catch (IllegalArgumentException e) {
            throw new CommandSyntaxException(e.getMessage());
        }
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
