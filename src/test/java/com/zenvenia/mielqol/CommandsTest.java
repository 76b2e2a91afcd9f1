/*
 * Tests the mod's commands, each issued by the test player as a /trigger mielsqol_ subcommand:
 * music start and stop, summon with position, count and entity data, create_map copying, and
 * failing arguments. Before each test the player stands at (5, 64, 5) and a fresh map with id 0
 * exists as the source that create_map copies.
 */
package com.zenvenia.mielqol;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zenvenia.mielqol.entities.custom.LizardEntity;
import com.zenvenia.mielqol.entities.custom.SkeletonWolfEntity;
import com.zenvenia.mielqol.enums.SpawnOriginEnum;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.item.component.MapItemColor;
import net.minecraft.world.level.saveddata.maps.MapDecorationTypes;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest extends Host {

    @BeforeEach
    void addMap() {
        player.setPos(5, 64, 5);
        // Map 0 is what create_map 0 copies; badArgumentsChangeNothing relies on id 1 not existing
        // until a copy is made.
        server.overworld().setMapData(new MapId(0), MapItemSavedData.createFresh(0, 0, (byte) 0, false, false));
    }

    private int run(String command) throws CommandSyntaxException {
        // Every subcommand is prefixed with "/trigger mielsqol_", and the command's result count
        // is returned.
        return server.runCommand(player, "/trigger mielsqol_" + command);
    }

    private List<SoundInstance> playing() {
        return Minecraft.getInstance().getSoundManager().getPlaying();
    }

    @Test
    void musicReplacesVanillaMusicUntilStopped() throws CommandSyntaxException {
        var vanilla = Minecraft.getInstance().getMusicManager();
        // The result 1 and the feedback both count the single player matched by @a.
        assertEquals(1, run("music start @a mielsqol:dungeon_theme"));
        assertEquals("Started mielsqol:dungeon_theme for 1 player(s).", last());
        SoundInstance track = playing().get(0);
        // The track must be a looping, relative music-source sound with no attenuation.
        assertEquals(List.of("mielsqol:dungeon_theme", SoundSource.MUSIC, true, true, SoundInstance.Attenuation.NONE),
                List.of(track.getIdentifier().toString(), track.getSource(), track.isLooping(), track.isRelative(), track.getAttenuation()));
        // Vanilla music started while the dungeon track plays is stopped within one server tick.
        vanilla.startPlaying(Identifier.parse("music.game"));
        server.tick();
        assertFalse(vanilla.isPlaying());

        // A second start replaces the running track instead of adding one, so exactly one sound
        // stays playing; stop then clears it.
        run("music start @a mielsqol:boss_theme");
        assertEquals("mielsqol:boss_theme", playing().get(0).getIdentifier().toString());
        assertEquals(1, playing().size());
        assertEquals(1, run("music stop @a"));
        assertEquals("Stopped dungeon music for 1 player(s).", last());
        assertTrue(playing().isEmpty());

        run("music start @p mielsqol:boss_theme");
        // Removing the player ends the music on the next tick without a stop command.
        server.removePlayer(player);
        server.tick();
        assertTrue(playing().isEmpty());
    }

    @Test
    void summonPlacesEntitiesWithTheirData() throws CommandSyntaxException {
        run("summon mielsqol:lizard");
        assertEquals(new BlockPos(5, 64, 5), entities(server.overworld(), LizardEntity.class).get(0).blockPosition());
        // The arguments are position, count 3 and entity data; every one of the three wolves gets
        // that position and the RITUAL origin from the data.
        run("summon mielsqol:skeleton_wolf 10 64 10 3 {SpawnOrigin:\"RITUAL\"}");
        List<SkeletonWolfEntity> wolves = entities(server.overworld(), SkeletonWolfEntity.class);
        assertEquals(3, wolves.size());
        wolves.forEach(wolf -> assertEquals(SpawnOriginEnum.RITUAL, wolf.getSpawnOriginEnum()));
        wolves.forEach(wolf -> assertEquals(new BlockPos(10, 64, 10), wolf.blockPosition()));
        // Relative coordinates resolve from the player at (5, 64, 5), so ~1 gives y 65.
        run("summon mielsqol:lizard ~ ~1 ~");
        assertEquals(new BlockPos(5, 65, 5), entities(server.overworld(), LizardEntity.class).get(1).blockPosition());
    }

    @Test
    void mapCopyTracksThePlayerUnderANewId() throws CommandSyntaxException {
        // The copy is read back from inventory slot 0.
        assertEquals(1, run("create_map 0"));
        ItemStack map = player.getInventory().getItem(0);
        MapId id = map.get(DataComponents.MAP_ID);
        MapItemSavedData copy = server.overworld().getMapData(id);
        assertNotEquals(new MapId(0), id);
        // The copy tracks the player with no range limit, carries color 5393476, and has a red X
        // decoration named "+" at x 5, z 5, the player's position, with rotation 180.
        assertTrue(copy.trackingPosition && copy.unlimitedTracking);
        assertEquals(new MapItemColor(5393476), map.get(DataComponents.MAP_COLOR));
        assertEquals(MapDecorations.EMPTY.withDecoration("+", new MapDecorations.Entry(MapDecorationTypes.RED_X, 5, 5, 180)), map.get(DataComponents.MAP_DECORATIONS));
    }

    @Test
    void badArgumentsChangeNothing() throws CommandSyntaxException {
        // A malformed id and a target matching nobody both throw before any music starts.
        assertThrows(CommandSyntaxException.class, () -> run("music start @a notanid:"));
        assertThrows(CommandSyntaxException.class, () -> run("music start Nobody mielsqol:dungeon_theme"));
        assertTrue(playing().isEmpty());
        assertThrows(CommandSyntaxException.class, () -> run("summon mielsqol:unknown"));
        // A count of 0 parses but spawns no lizard.
        run("summon mielsqol:lizard 0 64 0 0");
        assertTrue(entities(server.overworld(), LizardEntity.class).isEmpty());
        // A missing source map gives result 0 and the "does not exist" feedback.
        assertEquals(0, run("create_map 9"));
        assertEquals("Map #9 does not exist", last());
        // With no player as the source, the command returns 0, and none of these failures creates
        // map 1.
        assertEquals(0, server.runCommand(null, "/trigger mielsqol_create_map 0"));
        assertNull(server.overworld().getMapData(new MapId(1)));
    }
}
