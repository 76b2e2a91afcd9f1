// Stand-in for Minecraft's MapItemSavedData: a map's centre, scale and tracking flags.
package net.minecraft.world.level.saveddata.maps;

import com.mojang.serialization.*;

public class MapItemSavedData {
    public static final Codec<MapItemSavedData> CODEC = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, MapItemSavedData map) {
            T tag = ops.emptyMap();
            ops.set(tag, "xCenter", ops.createNumber(map.centerX));
            ops.set(tag, "zCenter", ops.createNumber(map.centerZ));
            ops.set(tag, "scale", ops.createNumber(map.scale));
            ops.set(tag, "trackingPosition", ops.createBoolean(map.trackingPosition));
            return DataResult.success(ops.set(tag, "unlimitedTracking", ops.createBoolean(map.unlimitedTracking)));
        }

        public <T> DataResult<MapItemSavedData> parse(DynamicOps<T> ops, T tag) {
            return DataResult.success(new MapItemSavedData(ops.getNumberValue(ops.get(tag, "xCenter")).intValue(),
                    ops.getNumberValue(ops.get(tag, "zCenter")).intValue(), ops.getNumberValue(ops.get(tag, "scale")).byteValue(),
                    ops.getBooleanValue(ops.get(tag, "trackingPosition")), ops.getBooleanValue(ops.get(tag, "unlimitedTracking"))));
        }
    };
    public final int centerX, centerZ;
    public final byte scale;
    public final boolean trackingPosition, unlimitedTracking;

    private MapItemSavedData(int centerX, int centerZ, byte scale, boolean trackingPosition, boolean unlimitedTracking) {
        this.centerX = centerX;
        this.centerZ = centerZ;
        this.scale = scale;
        this.trackingPosition = trackingPosition;
        this.unlimitedTracking = unlimitedTracking;
    }

    /**
     * The centre is x and z truncated; Minecraft snaps it to the map grid for the scale.
     */
    public static MapItemSavedData createFresh(double x, double z, byte scale, boolean trackingPosition, boolean unlimitedTracking) {
        return new MapItemSavedData((int) x, (int) z, scale, trackingPosition, unlimitedTracking);
    }

    /**
     * Does nothing here; in Minecraft it marks the map for saving.
     */
    public void setDirty() {}
}
