// Stand-in for Minecraft's Permission: the operator level it needs.
package net.minecraft.server.permissions;

public record Permission(int level) {}
