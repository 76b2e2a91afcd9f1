/*
 * Client screen for editing one integer, the trigger parent number, of the block behind the open
 * menu. init builds a text box prefilled from the menu and a Done button. Done parses the text,
 * sends it with the menu's block position as a TriggerReceiverUpdatePayload, and closes the
 * screen. The box is drawn by hand in extractRenderState, next to its label.
 */
package com.zenvenia.mielqol.client.screen;

import com.zenvenia.mielqol.menus.TriggerReceiverMenu;
import com.zenvenia.mielqol.network.payloads.TriggerReceiverUpdatePayload;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Inventory;

public class TriggerReceiverScreen extends AbstractContainerScreen<TriggerReceiverMenu> {

    private static final Component SET_TRIGGER_PARENT_NUMBER_LABEL =
            Component.translatable("gui.trigger_receiver_block.set_trigger_parent_number");

    protected EditBox triggerParentNumberEdit;
    protected Button doneButton;


    public TriggerReceiverScreen(TriggerReceiverMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void init() {
        super.init();
        this.triggerParentNumberEdit = new EditBox(this.font, this.width / 2 - 100, 20, 40, 20, Component.translatable("advMode.command")) {
            @Override
            protected MutableComponent createNarrationMessage () {
                return super.createNarrationMessage();
            }
        };
        this.triggerParentNumberEdit.setMaxLength(32500);
        // The box is prefilled with the menu's current value, so pressing Done without edits sends
        // that value back.
        this.triggerParentNumberEdit.setValue(String.valueOf(this.menu.getTriggerParentNumber()));
        // addWidget only registers the box for input and focus, so super does not draw it, unlike
        // addRenderableWidget; it is drawn explicitly in extractRenderState.
        this.addWidget(this.triggerParentNumberEdit);

        this.doneButton = this.addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, button -> {
            this.onDone();
        }).bounds(this.width / 2 - 4 - 150, this.height / 4 + 120 + 12, 150, 20).build());
        this.setInitialFocus(this.triggerParentNumberEdit);
    }

    public void onDone() {
        this.populateAndSendPacket();
        // The screen closes whether or not populateAndSendPacket sent anything.
        this.minecraft.gui.setScreen(null);
    }

    protected void populateAndSendPacket() {
        // Reads the box's text at the moment Done is pressed; text that is not a whole number is
        // rejected, and nothing is sent.
        int triggerParentNumber;
        try {
            // For example "-7" and "+7" parse, while "", " 7" or "2147483648" throw.
            triggerParentNumber = Integer.parseInt(triggerParentNumberEdit.getValue());
        } catch (NumberFormatException e) {
            return;
        }
        this.minecraft.getConnection().send(new TriggerReceiverUpdatePayload(this.menu.getPos(), triggerParentNumber));
    }

    public boolean isInGameUi() {
        return true;
    }

    protected void extractLabels(GuiGraphicsExtractor guiGraphicsExtractor, int mouseX, int mouseY) {}

    @Override
    public void extractRenderState(GuiGraphicsExtractor guiGraphicsExtractor, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(guiGraphicsExtractor, mouseX, mouseY, partialTick);
        // Label y 28 is 8 below the box top at 20, near its vertical middle; colour -1 sets every
        // ARGB bit, which is opaque white.
        guiGraphicsExtractor.text(this.font, SET_TRIGGER_PARENT_NUMBER_LABEL, 5, 28, -1);
        this.triggerParentNumberEdit.extractRenderState(guiGraphicsExtractor, mouseX, mouseY, partialTick);

    }
}
