// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected Minecraft minecraft;
    protected Font font;
    protected final Component title;
    public int width, height;
    private final List<GuiEventListener> children = new ArrayList<>();
    private final List<Renderable> renderables = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        children.clear();
        renderables.clear();
        init();
    }

    protected void init() {}

    protected <T extends GuiEventListener> T addWidget(T widget) {
        children.add(widget);
        return widget;
    }

    protected <T extends GuiEventListener & Renderable> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return addWidget(widget);
    }

    /**
     * Focus is not tracked here; Minecraft's version focuses the listener.
     */
    protected void setInitialFocus(GuiEventListener listener) {}
    public List<GuiEventListener> children() { return children; }

    public boolean keyPressed(KeyEvent event) {
        // Escape closes without consulting shouldCloseOnEsc or onClose, both of which Minecraft's
        // Screen uses.
        if (event.key() != 256) return false;
        minecraft.gui.setScreen(null);
        return true;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        renderables.forEach(r -> r.extractRenderState(graphics, mouseX, mouseY, partialTick));
    }

    public boolean isInGameUi() { return false; }
}
