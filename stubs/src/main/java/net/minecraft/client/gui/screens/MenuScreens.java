// Stand-in for Minecraft's MenuScreens: the screen factory for each menu type.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        // Duplicates overwrite here; Minecraft throws on them.
        SCREENS.put(type, constructor);
    }

    @SuppressWarnings("unchecked")
    public static void open(AbstractContainerMenu menu, Inventory inventory, Component title) {
        var constructor = (ScreenConstructor<AbstractContainerMenu, ?>) SCREENS.get(menu.getType());
        // Minecraft only logs a warning here rather than throwing.
        if (constructor == null) throw new IllegalStateException("No screen registered for " + menu.getType());
        Minecraft.getInstance().gui.setScreen(constructor.create(menu, inventory, title));
    }

    public interface ScreenConstructor<M extends AbstractContainerMenu, U extends Screen> {
        U create(M menu, Inventory inventory, Component title);
    }
}
