// Stand-in for Minecraft's EnumProperty.
package net.minecraft.world.level.block.state.properties;

public class EnumProperty<E extends Enum<E>> extends Property<E> {
    private EnumProperty(String name, E first) { super(name, first); }

    public static <E extends Enum<E>> EnumProperty<E> create(String name, Class<E> type) {
        return new EnumProperty<>(name, type.getEnumConstants()[0]);
    }
}
