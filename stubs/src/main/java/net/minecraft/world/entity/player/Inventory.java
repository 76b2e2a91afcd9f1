// Stand-in for Minecraft's Inventory: 36 slots, the selected one is the main hand, plus the offhand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    /**
     * There are 36 main slots plus the offhand at index 36, while Minecraft's inventory also holds
     * armor slots.
     */
    private final ItemStack[] items = new ItemStack[37];
    public int selected;

    public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }

    @Override
    public int getContainerSize() { return items.length; }

    @Override
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }

    /**
     * This tops up matching stacks from slot 0, then fills empty slots, while Minecraft checks the
     * selected slot and offhand first.
     */
    public boolean add(ItemStack stack) {
        for (int slot = 0; slot < 36 && !stack.isEmpty(); slot++) {
            ItemStack held = items[slot];
            if (ItemStack.isSameItemSameComponents(held, stack) && held.getCount() < held.getMaxStackSize()) {
                int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
                held.grow(moved);
                stack.shrink(moved);
            }
        }
        for (int slot = 0; slot < 36 && !stack.isEmpty(); slot++) {
            if (items[slot].isEmpty()) {
                items[slot] = stack.copy();
                stack.setCount(0);
            }
        }
        return stack.isEmpty();
    }

    public int clearOrCountMatchingItems(Predicate<ItemStack> filter, int max, Container craftSlots) {
        int removed = removeMatching(this, filter, max);
        return removed + removeMatching(craftSlots, filter, max - removed);
    }

    private static int removeMatching(Container container, Predicate<ItemStack> filter, int max) {
        int removed = 0;
        for (int slot = 0; slot < container.getContainerSize() && removed < max; slot++) {
            ItemStack stack = container.getItem(slot);
            if (!stack.isEmpty() && filter.test(stack)) {
                int taken = Math.min(stack.getCount(), max - removed);
                stack.shrink(taken);
                removed += taken;
            }
        }
        return removed;
    }
}
