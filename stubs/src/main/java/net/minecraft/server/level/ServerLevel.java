// Stand-in for Minecraft's ServerLevel: the server's one overworld.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.*;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DamageSources damageSources = new DamageSources();
    private final Map<MapId, MapItemSavedData> maps = new HashMap<>();

    public ServerLevel(MinecraftServer server) { this.server = server; }
    public MinecraftServer getServer() { return server; }
    public DamageSources damageSources() { return damageSources; }
    public RegistryAccess registryAccess() { return RegistryAccess.INSTANCE; }
    public RecipeManager recipeAccess() { return server.getRecipeManager(); }

    @Override
    public int getRawBrightness(BlockPos pos, int skyDarkening) { return brightness - skyDarkening; }

    public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Records the effect and returns count; Minecraft returns how many players the particles
        // reached.
        effects.add(new Effect(particle, new Vec3(x, y, z), count));
        return count;
    }

    public void levelEvent(int type, BlockPos pos, int data) {
        effects.add(new Effect(type, new Vec3(pos.getX(), pos.getY(), pos.getZ()), data));
    }

    public Entity getEntityInAnyDimension(UUID uuid) {
        return getAllEntities().stream().filter(e -> e.getUUID().equals(uuid)).findFirst().orElse(null);
    }

    public MapItemSavedData getMapData(MapId id) { return maps.get(id); }
    public void setMapData(MapId id, MapItemSavedData data) { maps.put(id, data); }

    public MapId getFreeMapId() {
        // Gives the lowest unused id; Minecraft takes ids from a rising counter, so it never
        // reuses one.
        int id = 0;
        while (maps.containsKey(new MapId(id))) { id++; }
        return new MapId(id);
    }
}
