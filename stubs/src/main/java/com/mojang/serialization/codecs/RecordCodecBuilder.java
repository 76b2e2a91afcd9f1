// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.function.*;

public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    public RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
        this.getter = getter;
        this.codec = codec;
    }

    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    public static final class Instance<O> {
        /**
         * Only two-field groups exist here; DataFixerUpper's Instance groups up to sixteen fields.
         */
        public <F1, F2> Group2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
            return (instance, constructor) -> new MapCodec<>() {
                public <T> O decode(DynamicOps<T> ops, T map) {
                    return constructor.apply(first.codec.decode(ops, map), second.codec.decode(ops, map));
                }

                public <T> T encode(O value, DynamicOps<T> ops, T map) {
                    T withFirst = first.codec.encode(first.getter.apply(value), ops, map);
                    return second.codec.encode(second.getter.apply(value), ops, withFirst);
                }
            };
        }

        public interface Group2<O, F1, F2> {
            MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor);
        }
    }
}
