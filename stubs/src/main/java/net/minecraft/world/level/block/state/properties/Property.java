// Stand-in for Minecraft's Property: a named block state value with the value new states start from.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T> {
    private final String name;
    private final T defaultValue;

    protected Property(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T defaultValue() { return defaultValue; }

    @Override
    public String toString() { return name; }
}
