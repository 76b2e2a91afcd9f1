/*
 * Plain item with no behavior beyond the base item class.
 */
package com.zenvenia.mielqol.items.dungeon;

import net.minecraft.world.item.Item;

public class KeyItem extends Item {
    public KeyItem(Properties properties) {
        super(properties);
    }
}
