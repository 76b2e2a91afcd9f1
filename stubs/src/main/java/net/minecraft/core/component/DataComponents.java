// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.saveddata.maps.MapId;

/**
 * These component types are neither registered nor given codecs, unlike Minecraft's.
 */
public final class DataComponents {
    public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>();
    public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>();
    public static final DataComponentType<MapId> MAP_ID = new DataComponentType<>();
    public static final DataComponentType<MapItemColor> MAP_COLOR = new DataComponentType<>();
    public static final DataComponentType<MapDecorations> MAP_DECORATIONS = new DataComponentType<>();
}
