// Stand-in for Minecraft's DoubleTag.
package net.minecraft.nbt;

public record DoubleTag(double value) implements Tag {}
