// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R value;
    private final Supplier<String> error;

    private DataResult(R value, Supplier<String> error) {
        this.value = value;
        this.error = error;
    }

    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    /**
     * Error results hold no partial value here, unlike DataFixerUpper's, which may carry one.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }

    // Runs a step that throws on bad input, so nested codecs need not pass results along.
    static <R> DataResult<R> attempt(Supplier<R> step) {
        try {
            return success(step.get());
        } catch (RuntimeException e) {
            return error(e::getMessage);
        }
    }

    public R getOrThrow() {
        if (error != null) { throw new IllegalStateException(error.get()); }
        return value;
    }

    public Optional<R> result() { return error == null ? Optional.ofNullable(value) : Optional.empty(); }
}
