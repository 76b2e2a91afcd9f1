// Stand-in for Minecraft's ValueInput.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.Optional;

public interface ValueInput {
    int getIntOr(String key, int fallback);

    String getStringOr(String key, String fallback);

    boolean getBooleanOr(String key, boolean fallback);

    Optional<String> getString(String key);

    <T> TypedInputList<T> listOrEmpty(String key, Codec<T> codec);

    interface TypedInputList<T> extends Iterable<T> {
    }
}
