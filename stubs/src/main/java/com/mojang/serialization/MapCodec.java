// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

// decode and encode throw on bad input; codec() turns that into a DataResult error.
public abstract class MapCodec<A> {
    public abstract <T> A decode(DynamicOps<T> ops, T map);

    public abstract <T> T encode(A value, DynamicOps<T> ops, T map);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(getter, this); }

    public Codec<A> codec() {
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) {
                return DataResult.attempt(() -> encode(value, ops, ops.emptyMap()));
            }

            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return DataResult.attempt(() -> decode(ops, input)); }
        };
    }
}
