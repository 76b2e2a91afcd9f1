// Stand-in for Minecraft's InventoryMenu: only its crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.world.*;

public class InventoryMenu {
    private final Container craftSlots = new SimpleContainer(4);

    public Container getCraftSlots() { return craftSlots; }
}
