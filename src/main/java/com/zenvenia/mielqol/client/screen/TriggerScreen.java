/*
 * Client screen that edits a trigger block's settings: an associated number, a radius, a dungeon
 * name and a one-shot flag, each prefilled from the menu. Done reads every widget and parses the
 * two numbers. Only if both parse does it send them, with the name, the flag and the menu's block
 * position, in one TriggerUpdatePayload; the screen then closes either way. The three text boxes
 * are drawn by hand in extractRenderState, while the toggle and Done buttons are drawn by super.
 */
package com.zenvenia.mielqol.client.screen;

import com.zenvenia.mielqol.menus.TriggerMenu;
import com.zenvenia.mielqol.network.payloads.TriggerUpdatePayload;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Inventory;

public class TriggerScreen extends AbstractContainerScreen<TriggerMenu> {

    private static final Component SET_RADIUS_LABEL =
            Component.translatable("gui.trigger_block.set_radius");
    private static final Component SET_ASSOCIATED_NUMBER_LABEL =
            Component.translatable("gui.trigger_block.set_associated_number");
    private static final Component SET_DUNGEON_NAME_LABEL =
            Component.translatable("gui.trigger_block.set_dungeon_name");
    private static final Component SET_ONE_SHOT_LABEL =
            Component.translatable("gui.trigger_bloc.set_one_shot");

    protected EditBox associatedNumberEdit;
    protected EditBox radiusEdit;
    protected EditBox dungeonNameEdit;
    protected Button doneButton;
    private CycleButton<Boolean> isOneShotButton;
    private boolean isOneShot;


    public TriggerScreen(TriggerMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void init() {

        super.init();
        // The widgets stack down the screen at y 20, 60, 100 and 140, 40 px apart, and each label
        // row in extractRenderState sits 8 px below its widget's top.
        this.associatedNumberEdit = new EditBox(this.font, this.width / 2 - 100, 20, 40, 20, Component.translatable("advMode.command")) {
            @Override
            protected MutableComponent createNarrationMessage () {
                return super.createNarrationMessage();
            }
        };
        this.associatedNumberEdit.setMaxLength(32500);
        this.associatedNumberEdit.setValue(String.valueOf(this.menu.getAssociatedNumber()));
        this.addWidget(this.associatedNumberEdit);

        this.radiusEdit = new EditBox(this.font, this.width / 2 - 100, 60, 40, 20, Component.translatable("advMode.command")) {
            @Override
            protected MutableComponent createNarrationMessage () {
                return super.createNarrationMessage();
            }
        };
        this.radiusEdit.setMaxLength(32500);
        this.radiusEdit.setValue(String.valueOf(this.menu.getRadius()));
        this.addWidget(this.radiusEdit);

        // The name box is wider at 150 and capped at 64 characters; its text is sent unparsed, so
        // an empty name is sent as is.
        this.dungeonNameEdit = new EditBox(this.font, this.width / 2 - 100, 100, 150, 20, SET_DUNGEON_NAME_LABEL);
        this.dungeonNameEdit.setMaxLength(64);
        this.dungeonNameEdit.setValue(this.menu.getDungeonName());
        this.addWidget(this.dungeonNameEdit);

        // The toggle starts at the menu's flag; displayOnlyValue shows just the on/off text,
        // because the label is drawn separately at y 148.
        this.isOneShotButton = this.addRenderableWidget(CycleButton.booleanBuilder(Component.translatable("on"), Component.translatable("off"), this.menu.isOneShot())
                .displayOnlyValue().create(this.width / 2 - 100, 140, 100, 20, Component.translatable("advMode.triggering"),
                (button, value) -> {
                    this.isOneShot = value;
                }));


        this.doneButton = this.addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, button -> {
            this.onDone();
        }).bounds(this.width / 2 - 4 - 150, this.height / 4 + 120 + 12, 150, 20).build());
        // Focus starts in the number box, so typing goes there at once.
        this.setInitialFocus(this.associatedNumberEdit);
    }

    public void onDone() {
        this.populateAndSendPacket();
        // The screen closes even when a parse failure stopped the packet.
        this.minecraft.gui.setScreen(null);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // This consumes the inventory key, so typing its letter into a box does not close the
        // screen, which container screens otherwise do.
        if (this.minecraft.options.keyInventory.matches(event)) {
            return true;
        }
        return super.keyPressed(event);
    }

    /**
     * Collects every field's current text into one update for the block at the menu's position.
     * Radius and number are parsed as base-10 ints; if either is not one, nothing is sent.
     */
    protected void populateAndSendPacket() {
        int radius;
        int associatedNumber;
        try {
            // If either parse fails, for example a radius of "ten", the method returns before the
            // toggle or name is read.
            radius = Integer.parseInt(radiusEdit.getValue());
            associatedNumber = Integer.parseInt(associatedNumberEdit.getValue());
        } catch (NumberFormatException e) {
            return;
        }
        // The flag comes straight from the toggle's current value.
        boolean isOneShot = isOneShotButton.getValue();
        String dungeonName = dungeonNameEdit.getValue();
        this.minecraft.getConnection().send(new TriggerUpdatePayload(this.menu.getPos(), radius, associatedNumber, isOneShot, dungeonName));
    }

    public boolean isInGameUi() {
        return true;
    }

    protected void extractLabels(GuiGraphicsExtractor guiGraphicsExtractor, int mouseX, int mouseY) {
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor guiGraphicsExtractor, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(guiGraphicsExtractor, mouseX, mouseY, partialTick);
        guiGraphicsExtractor.text(this.font, SET_ASSOCIATED_NUMBER_LABEL, 5, 28, -1);
        guiGraphicsExtractor.text(this.font, SET_RADIUS_LABEL, 5, 68, -1);
        guiGraphicsExtractor.text(this.font, SET_DUNGEON_NAME_LABEL, 5, 108, -1);
        guiGraphicsExtractor.text(this.font, SET_ONE_SHOT_LABEL, 5, 148, -1);
        // These boxes were added with addWidget, which super does not draw, so each must be drawn
        // here.
        this.radiusEdit.extractRenderState(guiGraphicsExtractor, mouseX, mouseY, partialTick);
        this.associatedNumberEdit.extractRenderState(guiGraphicsExtractor, mouseX, mouseY, partialTick);
        this.dungeonNameEdit.extractRenderState(guiGraphicsExtractor, mouseX, mouseY, partialTick);
    }
}
