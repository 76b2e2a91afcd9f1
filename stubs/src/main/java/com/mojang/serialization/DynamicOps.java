// Stand-in for DataFixerUpper's DynamicOps.
package com.mojang.serialization;

import java.util.List;

// Reads throw IllegalArgumentException on a value of the wrong shape; codecs turn that into a DataResult error.
public interface DynamicOps<T> {
    T createString(String value);

    T createNumber(Number value);

    T createBoolean(boolean value);

    T emptyMap();

    T createList(List<T> values);

    T set(T map, String key, T value);

    String getStringValue(T input);

    Number getNumberValue(T input);

    boolean getBooleanValue(T input);

    T get(T map, String key);

    List<T> getList(T input);
}
