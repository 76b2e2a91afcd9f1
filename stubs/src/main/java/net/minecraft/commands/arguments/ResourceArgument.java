// Stand-in for Minecraft's ResourceArgument: an id looked up in a registry.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType;

public class ResourceArgument<T> implements ArgumentType<Holder.Reference<T>> {
    private final ResourceKey<? extends Registry<T>> registryKey;

    private ResourceArgument(ResourceKey<? extends Registry<T>> registryKey) { this.registryKey = registryKey; }

    /**
     * The build context is ignored; parse looks entries up through RegistryAccess.INSTANCE.
     */
    public static <T> ResourceArgument<T> resource(CommandBuildContext context, ResourceKey<? extends Registry<T>> registryKey) {
        return new ResourceArgument<>(registryKey);
    }

    /**
     * Unlike Minecraft, no check rejects entity types that cannot be summoned.
     */
    @SuppressWarnings("unchecked")
    public static Holder.Reference<EntityType<?>> getSummonableEntityType(CommandContext<CommandSourceStack> context, String name) {
        return context.getArgument(name, Holder.Reference.class);
    }

    @Override
    public Holder.Reference<T> parse(StringReader reader) throws CommandSyntaxException {
        Identifier id = Identifier.read(reader);
        T value = RegistryAccess.INSTANCE.<T>lookupOrThrow(registryKey).getValue(id);
        if (value == null) {
            throw new CommandSyntaxException("Can't find element '" + id + "' of type '" + registryKey.location() + "'");
        }
        return new Holder.Reference<>(ResourceKey.create(registryKey, id), value);
    }
}
