// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, String value) {
            return DataResult.success(ops.createString(value));
        }

        public <T> DataResult<String> parse(DynamicOps<T> ops, T input) {
            return DataResult.attempt(() -> ops.getStringValue(input));
        }
    };
    Codec<Integer> INT = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Integer value) {
            return DataResult.success(ops.createNumber(value));
        }

        public <T> DataResult<Integer> parse(DynamicOps<T> ops, T input) {
            return DataResult.attempt(() -> ops.getNumberValue(input).intValue());
        }
    };
    Codec<Boolean> BOOL = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Boolean value) {
            return DataResult.success(ops.createBoolean(value));
        }

        public <T> DataResult<Boolean> parse(DynamicOps<T> ops, T input) {
            return DataResult.attempt(() -> ops.getBooleanValue(input));
        }
    };

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value);

    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            public <T> A decode(DynamicOps<T> ops, T map) { return self.parse(ops, ops.get(map, name)).getOrThrow(); }

            public <T> T encode(A value, DynamicOps<T> ops, T map) {
                return ops.set(map, name, self.encodeStart(ops, value).getOrThrow());
            }
        };
    }

    /**
     * Exceptions thrown by to or from become error results here; in DataFixerUpper they propagate
     * out of encode and parse.
     */
    default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, B value) {
                return DataResult.attempt(() -> self.encodeStart(ops, from.apply(value)).getOrThrow());
            }

            public <T> DataResult<B> parse(DynamicOps<T> ops, T input) {
                return DataResult.attempt(() -> to.apply(self.parse(ops, input).getOrThrow()));
            }
        };
    }
}
