// Stand-in for Minecraft's MapItemColor.
package net.minecraft.world.item.component;

public record MapItemColor(int rgb) {}
