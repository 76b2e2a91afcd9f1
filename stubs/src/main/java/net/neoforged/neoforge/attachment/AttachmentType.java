// Stand-in for NeoForge's AttachmentType.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.MapCodec;
import java.util.function.*;
import net.neoforged.neoforge.common.util.ValueIOSerializable;

public class AttachmentType<T> {
    private final Function<IAttachmentHolder, T> defaultValue;

    private AttachmentType(Function<IAttachmentHolder, T> defaultValue) { this.defaultValue = defaultValue; }
    public T createDefault(IAttachmentHolder holder) { return defaultValue.apply(holder); }

    public static <T extends ValueIOSerializable> Builder<T> serializable(Function<IAttachmentHolder, T> defaultValue) {
        return new Builder<>(defaultValue);
    }

    public static <T> Builder<T> builder(Supplier<T> defaultValue) { return new Builder<>(holder -> defaultValue.get()); }

    public static class Builder<T> {
        private final Function<IAttachmentHolder, T> defaultValue;

        private Builder(Function<IAttachmentHolder, T> defaultValue) { this.defaultValue = defaultValue; }
        /**
         * Ignores the codec; NeoForge saves the attachment with it.
         */
        public Builder<T> serialize(MapCodec<T> codec) { return this; }
        /**
         * A no-op; NeoForge keeps the data across player death.
         */
        public Builder<T> copyOnDeath() { return this; }
        public AttachmentType<T> build() { return new AttachmentType<>(defaultValue); }
    }
}
