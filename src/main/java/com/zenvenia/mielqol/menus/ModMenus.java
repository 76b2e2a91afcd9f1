/*
 * Registers the two trigger menu types and builds each client-side menu from the extra data the
 * server sends when it opens the menu.
 */
package com.zenvenia.mielqol.menus;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "mielsqol");

    /**
     * The read order must match the write order: position, radius, number, one-shot flag, then a
     * dungeon name of at most 64 characters.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<TriggerMenu>> TRIGGER_MENU =
            MENUS.register("trigger_menu", () -> IMenuTypeExtension.create((id, inv, buf) ->
                    new TriggerMenu(id, inv, buf.readBlockPos(), buf.readInt(), buf.readInt(), buf.readBoolean(), buf.readUtf(64))));

    /**
     * Reads a position and then one trigger number, and passes both to the constructor that keeps
     * the position.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<TriggerReceiverMenu>> TRIGGER_RECEIVER_MENU =
            MENUS.register("trigger_receiver_menu", () -> IMenuTypeExtension.create((id, inv, buf) ->
                    new TriggerReceiverMenu(id, inv, buf.readBlockPos(), buf.readInt())));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
