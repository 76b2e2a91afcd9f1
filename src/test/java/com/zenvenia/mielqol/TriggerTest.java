/*
 * Exercises the trigger block and its receivers through their settings screens and server ticks. A
 * trigger has a number, a radius, a dungeon name and a one-shot switch. While a player is within
 * the radius it gives power 15, and each arrival pulses the receivers set to its number for 20
 * ticks. Receivers are filed by number in the level's trigger manager attachment. Settings stay
 * unchanged when Done is pressed out of reach, by a non-operator, or with a field that is not a
 * number.
 */
package com.zenvenia.mielqol;

import static org.junit.jupiter.api.Assertions.*;

import com.zenvenia.mielqol.blocks.dungeon.TriggerBlockEntity;
import com.zenvenia.mielqol.blocks.dungeon.TriggerReceiverBlockEntity;
import com.zenvenia.mielqol.client.screen.TriggerReceiverScreen;
import com.zenvenia.mielqol.client.screen.TriggerScreen;
import com.zenvenia.mielqol.items.ModItems;
import com.zenvenia.mielqol.logic.ModAttachments;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.TagValueInput;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TriggerTest extends Host {
    private static final BlockPos TRIGGER = new BlockPos(0, 64, 0);
    /**
     * The first test sets the receivers at x 3 and 4 to number 7 and the one at x 6 to 3.
     */
    private static final BlockPos[] RECEIVERS = {new BlockPos(3, 64, 0), new BlockPos(4, 64, 0), new BlockPos(6, 64, 0)};

    @BeforeEach
    void placeBlocks() {
        // The player starts 30 blocks away, outside the default radius of 5, so nothing fires
        // during setup.
        player.setPos(30, 64, 0);
        // Stone from x -1 to 7 at y 63 gives the trigger and the receivers ground to be placed on.
        for (int x = -1; x < 8; x++) {
            level.setBlock(new BlockPos(x, 63, 0), Blocks.STONE.defaultBlockState(), 3);
        }
        place(player, ModItems.TRIGGER_BLOCK_ITEM.get(), TRIGGER);
        for (BlockPos receiver : RECEIVERS) {
            place(player, ModItems.TRIGGER_RECEIVER_BLOCK_ITEM.get(), receiver);
        }
    }

    private TriggerBlockEntity trigger() {
        return (TriggerBlockEntity) level.getBlockEntity(TRIGGER);
    }

    private TriggerReceiverBlockEntity receiver(int index) {
        return (TriggerReceiverBlockEntity) level.getBlockEntity(RECEIVERS[index]);
    }

    private int signal(BlockPos pos) {
        // Power is read toward NORTH on the block itself: 15 means on and 0 means off.
        return level.getBlockState(pos).getSignal(level, pos, Direction.NORTH);
    }

    /** Right-clicks the block with an empty hand from two blocks south of it, within reach. */
    private void open(BlockPos pos) {
        player.setPos(pos.getX(), pos.getY(), pos.getZ() + 2);
        hold(player, null, 0).useItemOn(pos, Direction.UP);
    }

    private void setReceiver(int index, String number) {
        open(RECEIVERS[index]);
        assertInstanceOf(TriggerReceiverScreen.class, Minecraft.getInstance().gui.screen);
        // The first EditBox holds the receiver's trigger number, and the first Button is Done.
        widget(EditBox.class, 0).setValue(number);
        widget(Button.class, 0).onPress();
    }

    /** Opens the trigger's screen, sets number and radius (and flips one-shot if asked), and presses Done. */
    private TriggerScreen setTrigger(String number, String radius, boolean flipOneShot) {
        open(TRIGGER);
        TriggerScreen screen = (TriggerScreen) Minecraft.getInstance().gui.screen;
        // Widget order on the trigger screen: EditBox 0 is the number, 1 the radius and 2 the
        // dungeon name; CycleButton 0 is one-shot; Button 0 is Done.
        widget(EditBox.class, 0).setValue(number);
        widget(EditBox.class, 1).setValue(radius);
        if (flipOneShot) {
            widget(CycleButton.class, 0).onPress();
        }
        widget(Button.class, 0).onPress();
        // Done closes the screen even when the text is rejected, which
        // textThatIsNoNumberIsRejectedOnDone relies on.
        assertNull(Minecraft.getInstance().gui.screen);
        return screen;
    }

    @Test
    void triggerPowersTheReceiversOfItsNumberWhileAPlayerIsNear() {
        // Opened from 30 blocks away, a new receiver's number box shows 0.
        hold(player, null, 0).useItemOn(RECEIVERS[0], Direction.UP);
        assertEquals("0", widget(EditBox.class, 0).getValue());
        setReceiver(0, "7");
        setReceiver(1, "7");
        setReceiver(2, "3");
        assertEquals(List.of(7, 7, 3), List.of(receiver(0).getParentTriggerNumber(), receiver(1).getParentTriggerNumber(), receiver(2).getParentTriggerNumber()));

        hold(player, null, 0).useItemOn(TRIGGER, Direction.UP);
        TriggerScreen screen = (TriggerScreen) Minecraft.getInstance().gui.screen;
        // A new trigger's defaults are number 0, radius 5, an empty dungeon name and one-shot off.
        assertEquals(List.of("0", "5", ""), List.of(widget(EditBox.class, 0).getValue(), widget(EditBox.class, 1).getValue(), widget(EditBox.class, 2).getValue()));
        assertEquals(false, widget(CycleButton.class, 0).getValue());
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractRenderState(graphics, 0, 0, 0);
        assertTrue(graphics.texts.containsAll(List.of("Trigger number", "Radius", "Dungeon name", "One shot")), graphics.texts.toString());
        setTrigger("7", "80", false);
        // A radius of 80 is stored as 50.
        assertEquals(50, trigger().getRadius());
        assertEquals(7, trigger().getAssociatedNumber());

        player.setPos(60, 64, 0);
        // At 60 blocks, outside the radius, 12 ticks leave the trigger unpowered.
        tick(server, 12);
        assertEquals(0, signal(TRIGGER));
        player.setPos(1, 64, 0);
        // Within 6 ticks of the player reaching 1,64,0, the trigger and both receivers set to 7
        // give 15, while the receiver set to 3 stays off.
        tick(server, 6);
        assertEquals(List.of(15, 15, 15, 0), List.of(signal(TRIGGER), signal(RECEIVERS[0]), signal(RECEIVERS[1]), signal(RECEIVERS[2])));
        // Twenty ticks later the trigger still gives 15 with the player present, but the receivers
        // are off: they pulse once per arrival, not for as long as the player stays.
        tick(server, 20);
        assertEquals(List.of(15, 0, 0), List.of(signal(TRIGGER), signal(RECEIVERS[0]), signal(RECEIVERS[1])));
        // Leaving drops the trigger to 0 within 6 ticks, and coming back fires receiver 0 again.
        player.setPos(60, 64, 0);
        tick(server, 6);
        assertEquals(0, signal(TRIGGER));
        player.setPos(1, 64, 0);
        tick(server, 6);
        assertEquals(List.of(15, 15), List.of(signal(TRIGGER), signal(RECEIVERS[0])));
    }

    @Test
    void radiusIsClampedToOneToFifty() {
        // A radius of 0 rises to 1, and 51 falls to 50.
        setTrigger("0", "0", false);
        assertEquals(1, trigger().getRadius());
        setTrigger("0", "51", false);
        assertEquals(50, trigger().getRadius());
    }

    @Test
    void textThatIsNoNumberIsRejectedOnDone() {
        // One bad field rejects the whole Done. The number 7 beside a blank radius is not stored,
        // and neither is radius 9 beside number x, so the trigger keeps 0 and 5.
        setTrigger("7", "", false);
        setTrigger("x", "9", false);
        setReceiver(0, "seven");
        assertEquals(List.of(0, 5, 0), List.of(trigger().getAssociatedNumber(), trigger().getRadius(), receiver(0).getParentTriggerNumber()));
    }

    @Test
    void onlyAnOperatorWithinReachChangesSettings() {
        // The screen stays open as the operator walks off, but Done then no longer reaches the block.
        open(TRIGGER);
        widget(EditBox.class, 0).setValue("7");
        // Moving the operator 30 blocks away before pressing Done leaves the trigger's number at
        // 0.
        player.setPos(30, 64, 0);
        widget(Button.class, 0).onPress();
        ServerPlayer guest = server.addPlayer("Guest");
        // A guest with permission level 0 stands within reach of receiver 0 yet cannot set its
        // number.
        guest.permissionLevel = 0;
        guest.setPos(3, 64, 2);
        hold(guest, null, 0).useItemOn(RECEIVERS[0], Direction.UP);
        widget(EditBox.class, 0).setValue("7");
        widget(Button.class, 0).onPress();
        assertEquals(List.of(0, 0), List.of(trigger().getAssociatedNumber(), receiver(0).getParentTriggerNumber()));
    }

    @Test
    void oneShotTriggerFiresOnceUntilReset() {
        setReceiver(0, "7");
        // The third argument presses the one-shot CycleButton once, turning it from off to on.
        setTrigger("7", "5", true);
        assertTrue(trigger().isOneShot());
        player.setPos(1, 64, 0);
        tick(server, 6);
        assertEquals(15, signal(RECEIVERS[0]));
        player.setPos(30, 64, 0);
        // After firing once, a one-shot trigger neither powers itself nor fires its receivers when
        // the player returns 30 ticks later.
        tick(server, 30);
        player.setPos(1, 64, 0);
        tick(server, 12);
        assertEquals(List.of(0, 0), List.of(signal(TRIGGER), signal(RECEIVERS[0])));
    }

    @Test
    void receiverPulseLastsTwentyTicks() {
        // activate() alone starts a pulse: power 15 through tick 20 and 0 from tick 21.
        receiver(0).activate();
        tick(server, 20);
        assertEquals(15, signal(RECEIVERS[0]));
        tick(server, 1);
        assertEquals(0, signal(RECEIVERS[0]));
    }

    @Test
    void receiversAreFiledUnderTheirCurrentNumber() {
        setReceiver(0, "7");
        // This manager was fetched before the number change, yet it still sees the receiver filed
        // under 8.
        var manager = level.getData(ModAttachments.TRIGGER_MANAGER.get());
        setReceiver(0, "8");
        // Firing the old number 7 no longer reaches the receiver, while firing 8 powers it within
        // one tick.
        manager.fire(7);
        tick(server, 1);
        assertEquals(0, signal(RECEIVERS[0]));
        manager.fire(8);
        tick(server, 1);
        assertEquals(15, signal(RECEIVERS[0]));
    }

    @Test
    void savedFieldsSurviveLoading() {
        setTrigger("9", "12", true);
        trigger().setDungeonName("castle");
        player.setPos(1, 64, 0);
        tick(server, 6);
        // The trigger has fired and its dungeon has been reset before saving, and the round trip
        // below still holds.
        level.getData(ModAttachments.TRIGGER_MANAGER.get()).resetDungeon("castle");
        TriggerBlockEntity loaded = new TriggerBlockEntity(TRIGGER, level.getBlockState(TRIGGER));
        // Loading into a new block entity and saving again must give the same tag, so every saved
        // field is also read back.
        loaded.loadWithComponents(new TagValueInput(trigger().saveWithoutMetadata()));
        assertEquals(trigger().saveWithoutMetadata(), loaded.saveWithoutMetadata());
        assertEquals(List.of(12, 9, "castle", true), List.of(loaded.getRadius(), loaded.getAssociatedNumber(), loaded.getDungeonName(), loaded.isOneShot()));

        setReceiver(1, "4");
        // A receiver's round trip keeps its number, 4.
        TriggerReceiverBlockEntity receiver = new TriggerReceiverBlockEntity(RECEIVERS[1], level.getBlockState(RECEIVERS[1]));
        receiver.loadWithComponents(new TagValueInput(receiver(1).saveWithoutMetadata()));
        assertEquals(4, receiver.getParentTriggerNumber());
    }
}
