// Stand-in for Minecraft's SummonCommand.
package net.minecraft.server.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.phys.Vec3;

public class SummonCommand {
    public static Entity createEntity(CommandSourceStack source, Holder.Reference<EntityType<?>> type, Vec3 pos, CompoundTag tag, boolean randomizeProperties) throws CommandSyntaxException {
        ServerLevel level = source.getLevel();
        // randomizeProperties is ignored; Minecraft calls finalizeSpawn on mobs when it is true,
        // and adds passengers.
        Entity entity = type.value().create(level);
        if (entity == null) { throw new CommandSyntaxException("Unable to summon entity"); }
        entity.load(new TagValueInput(tag));
        entity.setPos(pos.x, pos.y, pos.z);
        if (!level.addFreshEntity(entity)) { throw new CommandSyntaxException("Unable to summon entity due to duplicate UUIDs"); }
        return entity;
    }
}
