// Stand-in for Minecraft's Vec3Argument: three coordinates, each absolute or ~ relative to the source.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public class Vec3Argument implements ArgumentType<Vec3Argument.Coordinates> {
    public static Vec3Argument vec3() { return new Vec3Argument(); }

    public static Vec3 getVec3(CommandContext<CommandSourceStack> context, String name) {
        Coordinates c = context.getArgument(name, Coordinates.class);
        Vec3 origin = context.getSource().getPosition();
        // Absolute values are used as given; Minecraft's vec3() adds 0.5 to whole-number x and z,
        // so 1 2 3 gives 1.5 2 3.5 there but 1 2 3 here.
        return new Vec3(c.values[0] + (c.relative[0] ? origin.x : 0), c.values[1] + (c.relative[1] ? origin.y : 0), c.values[2] + (c.relative[2] ? origin.z : 0));
    }

    @Override
    public Coordinates parse(StringReader reader) throws CommandSyntaxException {
        Coordinates c = new Coordinates(new double[3], new boolean[3]);
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                if (!reader.canRead() || reader.peek() != ' ') {
                    throw new CommandSyntaxException("Incomplete (expected 3 coordinates)");
                }
                reader.skip();
            }
            c.relative[i] = reader.canRead() && reader.peek() == '~';
            if (c.relative[i]) { reader.skip(); }
            if (!c.relative[i] || reader.canRead() && reader.peek() != ' ') { c.values[i] = reader.readDouble(); }
        }
        return c;
    }

    public record Coordinates(double[] values, boolean[] relative) {}
}
