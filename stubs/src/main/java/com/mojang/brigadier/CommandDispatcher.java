// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.*;

/**
 * Unlike Brigadier's dispatcher, this one has no redirects, forks, result consumers or completion.
 */
public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) { return root.addChild(command.build()); }
    public CommandNode<S> getRoot() { return root; }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> args = new HashMap<>();
        int[] far = {-1};
        CommandSyntaxException[] error = {null};
        Command<S> command = match(root, new StringReader(input), source, args, far, error);
        if (command != null) return command.run(new CommandContext<>(source, args));
        // A failure throws the parse error met furthest into the input or, when there is none,
        // this fixed message. Brigadier instead throws the parse error when there is exactly one,
        // and otherwise its own unknown-command or incorrect-argument error.
        throw error[0] != null ? error[0] : new CommandSyntaxException("Unknown or incomplete command");
    }

    // error keeps the parse error at the furthest point reached; a node matching beyond it clears it.
    private Command<S> match(CommandNode<S> node, StringReader in, S source, Map<String, Object> args, int[] far, CommandSyntaxException[] error) {
        // Children are tried in order, literals and arguments alike, and the first full match
        // wins. Brigadier tries only the matching literal when one exists, otherwise every
        // argument, and then keeps the best of the resulting parses.
        for (CommandNode<S> child : node.getChildren()) {
            String name = child.getName();
            int start = in.getCursor();
            if (!child.getRequirement().test(source)) continue;
            try {
                if (child.getType() == null) {
                    if (!(in.getRemaining() + " ").startsWith(name + " ")) continue;
                    in.setCursor(start + name.length());
                } else {
                    args.put(name, child.getType().parse(in));
                    if (in.canRead() && in.peek() != ' ') throw new CommandSyntaxException("Expected a space at position " + in.getCursor());
                }
                if (in.getCursor() > far[0]) {
                    far[0] = in.getCursor();
                    error[0] = null;
                }
                Command<S> found = in.canRead() ? null : child.getCommand();
                if (in.canRead(2)) {
                    in.skip();
                    found = match(child, in, source, args, far, error);
                }
                if (found != null) return found;
            } catch (CommandSyntaxException e) {
                if (start > far[0]) {
                    far[0] = start;
                    error[0] = e;
                }
            }
            if (child.getType() != null) args.remove(name);
            in.setCursor(start);
        }
        return null;
    }
}
