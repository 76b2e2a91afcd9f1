// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;

    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        setValue(value);
    }

    /**
     * No filter or responder runs here; Minecraft's setValue checks a filter and notifies a
     * responder.
     */
    public void setValue(String value) { this.value = value.substring(0, Math.min(value.length(), maxLength)); }
    public String getValue() { return value; }

    protected MutableComponent createNarrationMessage() {
        return Component.translatable("gui.narrate.editBox", getMessage(), value);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.text(Minecraft.getInstance().font, Component.literal(value), x, y, -1);
    }
}
