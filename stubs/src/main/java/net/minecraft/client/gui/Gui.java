// Stand-in for Minecraft's Gui, holding the open screen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
    public Screen screen;

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) { screen.init(Minecraft.getInstance(), 640, 360); }
    }
}
