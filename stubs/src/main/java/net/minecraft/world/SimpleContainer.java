// Stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        items = new ItemStack[size];
        Arrays.fill(items, ItemStack.EMPTY);
    }

    @Override
    public int getContainerSize() { return items.length; }

    /**
     * Throws on an out-of-range slot, where Minecraft's returns ItemStack.EMPTY.
     */
    @Override
    public ItemStack getItem(int slot) { return items[slot]; }
}
