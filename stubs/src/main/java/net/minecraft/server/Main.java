// The start example: starts the stand-in host with the mod, prints what it registered, then runs each input line as a command.
package net.minecraft.server;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.io.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class Main {
    /**
     * Ignores its arguments; Minecraft's Main parses them as dedicated-server options and starts
     * that server.
     */
    public static void main(String[] args) throws IOException {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = server.addPlayer("Player");
        BuiltInRegistries.REGISTRIES.forEach((key, registry) -> {
            var modEntries = registry.entries().keySet().stream().filter(id -> !id.namespace().equals("minecraft")).toList();
            if (!modEntries.isEmpty()) { System.out.println(key.location().path() + ": " + modEntries); }
        });
        System.out.println("payload types: " + PayloadRegistrar.PAYLOADS.keySet().stream().map(t -> t.id().toString()).toList());
        System.out.println("command roots: " + server.getCommandDispatcher().getRoot().getChildren().stream().map(CommandNode::getName).toList());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) { continue; }
            try {
                System.out.println("-> " + server.runCommand(player, line.trim()));
            } catch (CommandSyntaxException e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }
}
