// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import net.minecraft.client.input.KeyEvent;

public class KeyMapping {
    private final int key;

    /**
     * The name argument is ignored.
     */
    public KeyMapping(String name, int key) { this.key = key; }
    public boolean matches(KeyEvent event) { return event.key() == key; }
}
