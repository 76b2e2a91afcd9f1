/*
 * Slotless menu that holds a trigger receiver's position and the trigger number it answers to, for
 * the screen that edits it.
 */
package com.zenvenia.mielqol.menus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class TriggerReceiverMenu extends AbstractContainerMenu {
        private final BlockPos pos;
        private final int triggerParentNumber;

        /**
         * Reads only the trigger number from the buffer and leaves pos null, so getPos returns
         * null for menus built this way.
         */
        public TriggerReceiverMenu(int containerId, Inventory inventory, FriendlyByteBuf buf) {
                super(ModMenus.TRIGGER_RECEIVER_MENU.get(), containerId);
                this.pos = null;
                this.triggerParentNumber = buf.readInt();
        }

        /**
         * Used by the ModMenus factory, which reads the position and then the number, so pos is
         * set here.
         */
        public TriggerReceiverMenu(int containerId, Inventory inventory, BlockPos pos, int triggerParentNumber) {
                super(ModMenus.TRIGGER_RECEIVER_MENU.get(), containerId);
                this.pos = pos;
                this.triggerParentNumber = triggerParentNumber;
        }

        public BlockPos getPos() {
                return pos;
        }

        public int getTriggerParentNumber() {
                return triggerParentNumber;
        }

        @Override
        public boolean stillValid(Player player) {
                return true;
        }

        @Override
        public ItemStack quickMoveStack(Player player, int slotIndex) {
                throw new UnsupportedOperationException("Unimplemented method 'quickMoveStack'");
        }
}
