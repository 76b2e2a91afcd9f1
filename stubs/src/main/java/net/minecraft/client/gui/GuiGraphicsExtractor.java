// Stand-in for Minecraft's GuiGraphicsExtractor: records the text drawn.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public final List<String> texts = new ArrayList<>();

    public void text(Font font, Component text, int x, int y, int color) { texts.add(text.getString()); }
}
