// Stand-in for Minecraft's EntityArgument for players: @a, @p, @s or a player name.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument players() { return new EntityArgument(); }

    public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        CommandSourceStack source = context.getSource();
        List<ServerPlayer> players = source.getServer().getPlayerList().getPlayers();
        List<ServerPlayer> found = switch (selector) {
            case "@a" -> players;
            case "@s" -> source.getPlayer() != null ? List.of(source.getPlayer()) : List.of();
            case "@p" -> players.stream().min(Comparator.comparingDouble(p -> p.position().subtract(source.getPosition()).length())).stream().toList();
            default -> players.stream().filter(p -> p.getScoreboardName().equals(selector)).toList();
        };
        if (found.isEmpty()) { throw new CommandSyntaxException("No player was found"); }
        return found;
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        // Only the one character after @ is read, so bracketed arguments such as @a[distance=..5]
        // are not parsed, unlike Minecraft's selectors.
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            return "@" + reader.read();
        }
        return reader.readUnquotedString();
    }
}
