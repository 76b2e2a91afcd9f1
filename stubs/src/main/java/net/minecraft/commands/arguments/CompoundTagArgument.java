// Stand-in for Minecraft's CompoundTagArgument: an SNBT compound.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.nbt.*;

public class CompoundTagArgument implements ArgumentType<CompoundTag> {
    public static CompoundTagArgument compoundTag() { return new CompoundTagArgument(); }

    public static CompoundTag getCompoundTag(CommandContext<?> context, String name) {
        return context.getArgument(name, CompoundTag.class);
    }

    @Override
    public CompoundTag parse(StringReader reader) throws CommandSyntaxException {
        int[] cursor = {reader.getCursor()};
        try {
            CompoundTag tag = TagParser.readCompound(reader.getString(), cursor);
            reader.setCursor(cursor[0]);
            return tag;
        } catch (IllegalArgumentException e) {
            // Keeps only the message, where Brigadier's exception also carries the input and
            // cursor position.
            throw new CommandSyntaxException(e.getMessage());
        }
    }
}
