// Stand-in for Minecraft's MinecraftServer: one overworld, its players and commands, ticked on demand.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();
    private final RecipeManager recipeManager = new RecipeManager();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public final List<String> feedback = new ArrayList<>();

    public static MinecraftServer start() {
        ModLoader.load();
        MinecraftServer server = new MinecraftServer();
        new Minecraft();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher, new CommandBuildContext()));
        return server;
    }

    public ServerLevel overworld() { return overworld; }
    public List<ServerLevel> getAllLevels() { return List.of(overworld); }
    public PlayerList getPlayerList() { return playerList; }
    public RecipeManager getRecipeManager() { return recipeManager; }
    public CommandDispatcher<CommandSourceStack> getCommandDispatcher() { return dispatcher; }

    public ServerPlayer addPlayer(String name) {
        ServerPlayer player = new ServerPlayer(this, overworld, name);
        playerList.getPlayers().add(player);
        overworld.addFreshEntity(player);
        // The player also becomes the client's player and level, so one process serves as both
        // sides; removePlayer clears both.
        Minecraft.getInstance().level = overworld;
        Minecraft.getInstance().player = player;
        return player;
    }

    public void removePlayer(ServerPlayer player) {
        playerList.getPlayers().remove(player);
        player.discard();
        Minecraft.getInstance().level = null;
        Minecraft.getInstance().player = null;
    }

    /**
     * Posts only the Post events, server and client alike; Minecraft also posts
     * ServerTickEvent.Pre, and client ticks come from the client loop.
     */
    public void tick() {
        overworld.tick();
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    public int runCommand(ServerPlayer player, String command) throws CommandSyntaxException {
        CommandSourceStack source = player != null ? player.createCommandSourceStack() : new CommandSourceStack(this, overworld, Vec3.ZERO, null, 4);
        return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
    }

    public void feedback(String message) {
        System.out.println(message);
        feedback.add(message);
    }
}
