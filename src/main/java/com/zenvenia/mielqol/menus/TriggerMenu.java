/*
 * Slotless container menu that carries a trigger block's settings (position, radius, number,
 * one-shot flag and dungeon name) to the screen that edits them. The values are fixed at
 * construction and only read back through getters.
 */
package com.zenvenia.mielqol.menus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class TriggerMenu extends AbstractContainerMenu {
        private final BlockPos pos;
        private final int radius;
        private final int associatedNumber;
        private final boolean isOneShot;
        private final String dungeonName;

        /**
         * Reads the buffer in the same order as the factory in ModMenus; readUtf rejects a dungeon
         * name longer than 64 characters.
         */
        public TriggerMenu(int containerId, Inventory inventory, FriendlyByteBuf buf) {
                super(ModMenus.TRIGGER_MENU.get(), containerId);
                this.pos = buf.readBlockPos();
                this.radius = buf.readInt();
                this.associatedNumber = buf.readInt();
                this.isOneShot = buf.readBoolean();
                this.dungeonName = buf.readUtf(64);
        }

        /**
         * Takes values that are already decoded; this is the constructor the registered menu
         * factory calls.
         */
        public TriggerMenu(int containerId, Inventory inventory, BlockPos pos, int radius, int associatedNumber,
                           boolean isOneShot, String dungeonName) {
                super(ModMenus.TRIGGER_MENU.get(), containerId);
                this.pos = pos;
                this.radius = radius;
                this.associatedNumber = associatedNumber;
                this.isOneShot = isOneShot;
                this.dungeonName = dungeonName;
        }

        public BlockPos getPos() {
                return pos;
        }

        public int getRadius() {
                return radius;
        }

        public int getAssociatedNumber() {
                return associatedNumber;
        }

        public boolean isOneShot() {
                return isOneShot;
        }

        public String getDungeonName() {
                return dungeonName;
        }

        /**
         * Returns true unconditionally, so the menu stays open whatever the player's distance from
         * pos.
         */
        @Override
        public boolean stillValid(Player player) {
                return true;
        }

        @Override
        public ItemStack quickMoveStack(Player player, int slotIndex) {
                throw new UnsupportedOperationException("Unimplemented method 'quickMoveStack'");
        }
}
