// Stand-in for Brigadier's Command.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Brigadier's Command also defines the SINGLE_SUCCESS constant, which this stub lacks.
 */
public interface Command<S> {
    int run(CommandContext<S> context) throws CommandSyntaxException;
}
