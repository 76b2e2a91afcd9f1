/*
 * Tests the dungeon pieces together: a one-shot proximity trigger at (0, 64, 0) and a dungeon door
 * at (3, 64, 0), both placed on a stone floor. Dungeon names come from the super key that
 * initialize_dungeon hands out and are stamped onto blocks by using that key. reset_dungeon closes
 * doors and rearms triggers, while doors unloaded during a reset catch up when they load. Reset
 * versions kept by TriggerManager also survive serialization.
 */
package com.zenvenia.mielqol;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zenvenia.mielqol.blocks.dungeon.DungeonDoorEntity;
import com.zenvenia.mielqol.blocks.dungeon.TriggerBlockEntity;
import com.zenvenia.mielqol.items.ModItems;
import com.zenvenia.mielqol.items.dungeon.SuperKeyItem;
import com.zenvenia.mielqol.logic.ModAttachments;
import com.zenvenia.mielqol.logic.dungeon.TriggerManager;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DungeonTest extends Host {
    private static final BlockPos TRIGGER = new BlockPos(0, 64, 0);
    private static final BlockPos DOOR = new BlockPos(3, 64, 0);

    @BeforeEach
    void placeBlocks() {
        // The player is parked away from the trigger; tests step to (1, 64, 0) and tick when they
        // want it to fire.
        player.setPos(40, 64, 0);
        // Stone at y 63 from x -1 to 4 gives both blocks ground, since place right-clicks the top
        // of the block below.
        for (int x = -1; x < 5; x++) {
            level.setBlock(new BlockPos(x, 63, 0), Blocks.STONE.defaultBlockState(), 3);
        }
        place(player, ModItems.TRIGGER_BLOCK_ITEM.get(), TRIGGER);
        // Made one-shot, which is the state a reset has to rearm.
        trigger().setIsOneShot(true);
        place(player, ModItems.DUNGEON_DOOR_ITEM.get(), DOOR);
    }

    private TriggerBlockEntity trigger() {
        return (TriggerBlockEntity) level.getBlockEntity(TRIGGER);
    }

    private DungeonDoorEntity door() {
        return (DungeonDoorEntity) level.getBlockEntity(DOOR);
    }

    private List<Boolean> doorOpen() {
        // Both halves are read, because opening and closing have to reach the upper half as well.
        return List.of(level.getBlockState(DOOR).getValue(DoorBlock.OPEN), level.getBlockState(DOOR.above()).getValue(DoorBlock.OPEN));
    }

    private ItemStack initialize(String name) throws CommandSyntaxException {
        // The super key is read from slot 0, which callers first empty with hold(player, null, 0).
        server.runCommand(player, "/trigger mielsqol_initialize_dungeon " + name);
        return player.getInventory().getItem(0);
    }

    /** Names the trigger and the door with a super key, opens the door with a key and spends the trigger. */
    private void prepareCastle() throws CommandSyntaxException {
        hold(player, null, 0);
        initialize("\"  castle \"");
        // Sneak-using the super key names the trigger; using it on the door's upper half names the
        // door, because the key looks one block down to the lower half that holds the entity.
        player.setShiftKeyDown(true);
        player.useItemOn(TRIGGER, Direction.UP);
        player.setShiftKeyDown(false);
        player.useItemOn(DOOR.above(), Direction.NORTH);
        // The key opens the door from the lower half and is consumed, as the player is not
        // creative.
        hold(player, ModItems.KEY.get(), 1).useItemOn(DOOR, Direction.NORTH);
        // One tick beside the trigger fires it, and the player then leaves again.
        player.setPos(1, 64, 0);
        server.tick();
        player.setPos(40, 64, 0);
    }

    @Test
    void superKeyNamesTheDungeonAndResetClosesAndRearmsIt() throws CommandSyntaxException {
        hold(player, null, 0);
        ItemStack superKey = initialize("\"  castle \"");
        // The surrounding spaces of "  castle " are trimmed wherever the name is stored: the key's
        // data, its translated name and the player's active-dungeon attachment.
        assertEquals("Now initializing dungeon: castle", last());
        assertEquals("castle", SuperKeyItem.getDungeonName(superKey));
        assertEquals(Component.translatable("item.mielsqol.super_key.named", "castle"), superKey.get(DataComponents.CUSTOM_NAME));
        assertEquals("castle", player.getData(ModAttachments.ACTIVE_DUNGEON_NAME.get()));
        assertNull(level.getBlockEntity(DOOR.above()));

        prepareCastle();
        assertEquals(List.of("castle", "castle"), List.of(trigger().getDungeonName(), door().getDungeonName()));
        assertEquals(List.of(true, true), doorOpen());
        assertTrue(player.getMainHandItem().isEmpty());
        assertEquals(15, level.getBlockState(TRIGGER).getSignal(level, TRIGGER, Direction.UP));

        // The count 2 covers the loaded trigger and door.
        assertEquals(2, server.runCommand(player, "/trigger mielsqol_reset_dungeon castle"));
        assertEquals("Reset 2 loaded dungeon entities in dungeon \"castle\". Unloaded entities will reset when their chunks load.", last());
        assertEquals(List.of(false, false), doorOpen());
        player.setPos(1, 64, 0);
        // Once the player is back near the trigger, two ticks let the rearmed trigger power up
        // again.
        tick(server, 2);
        assertEquals(15, level.getBlockState(TRIGGER).getSignal(level, TRIGGER, Direction.UP));
        // A reset run right after the trigger fired again reports 0 loaded entities.
        assertEquals(0, server.runCommand(player, "/trigger mielsqol_reset_dungeon castle"));
        assertEquals("Reset 0 loaded dungeon entities in dungeon \"castle\". Unloaded entities will reset when their chunks load.", last());
    }

    @Test
    void doorOpensOnlyWithAKey() {
        // A bare hand leaves both halves closed.
        hold(player, null, 0).useItemOn(DOOR, Direction.NORTH);
        assertEquals(List.of(false, false), doorOpen());
        player.getAbilities().instabuild = true;
        // A creative player's key opens both halves from the upper one and keeps its count of 1.
        hold(player, ModItems.KEY.get(), 1).useItemOn(DOOR.above(), Direction.NORTH);
        assertEquals(List.of(true, true), doorOpen());
        assertEquals(1, player.getMainHandItem().getCount());
    }

    @Test
    void namesAreTrimmedAndEntitiesRefiled() throws CommandSyntaxException {
        prepareCastle();
        // Sneak-using a super key that was never named clears the trigger's name to "".
        hold(player, ModItems.SUPER_KEY.get(), 1).setShiftKeyDown(true);
        player.useItemOn(TRIGGER, Direction.UP);
        assertEquals("", trigger().getDungeonName());
        // setDungeonName trims as well.
        trigger().setDungeonName(" keep ");
        assertEquals("keep", trigger().getDungeonName());
        // Each name now counts one entity: the door is still filed under castle and the trigger
        // under keep.
        assertEquals(1, server.runCommand(player, "/trigger mielsqol_reset_dungeon castle"));
        assertEquals(1, server.runCommand(player, "/trigger mielsqol_reset_dungeon keep"));
    }

    @Test
    void aDoorUnloadedDuringAResetClosesWhenItLoads() throws CommandSyntaxException {
        prepareCastle();
        // With the saved door marked removed, only the trigger counts as loaded, so the result is
        // 1 and the door stays open.
        var saved = door().saveWithoutMetadata();
        door().setRemoved();
        assertEquals(1, server.runCommand(player, "/trigger mielsqol_reset_dungeon castle"));
        assertEquals(List.of(true, true), doorOpen());
        // Loading the saved door back closes both halves, since the door meets a reset version it
        // has not applied.
        DungeonDoorEntity loaded = new DungeonDoorEntity(DOOR, level.getBlockState(DOOR));
        loaded.loadWithComponents(new TagValueInput(saved));
        level.setBlockEntity(loaded);
        assertEquals(List.of(false, false), doorOpen());
        // Version 1, which the loaded door has just applied, is refused a second time.
        assertFalse(loaded.applyResetVersion(1));
    }

    @Test
    void resetVersionsSurviveSaving() {
        trigger().setDungeonName("castle");
        player.setPos(1, 64, 0);
        server.tick();
        // Versions from two resets of castle are written by one manager and read into a second
        // one.
        TriggerManager manager = new TriggerManager(level);
        manager.resetDungeon("castle");
        manager.resetDungeon("castle");
        TagValueOutput output = new TagValueOutput();
        manager.serialize(output);
        TriggerManager loaded = new TriggerManager(level);
        loaded.deserialize(new TagValueInput(output.buildResult()));
        loaded.registerDungeonEntity(trigger());
        assertFalse(trigger().resetActivation());
    }

    @Test
    void operatorsOnlyMayRunTheDungeonCommands() {
        // At permission level 0 both commands fail to parse, and no super key reaches slot 0.
        player.permissionLevel = 0;
        assertThrows(CommandSyntaxException.class, () -> initialize("castle"));
        assertThrows(CommandSyntaxException.class, () -> server.runCommand(player, "/trigger mielsqol_reset_dungeon castle"));
        assertTrue(player.getInventory().getItem(0).isEmpty());
    }
}
