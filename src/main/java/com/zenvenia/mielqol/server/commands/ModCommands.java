/*
 * Adds operator-only subcommands under the /trigger literal when the server registers commands.
 * They reset or initialize named dungeons, start and stop music for players, summon several
 * entities at once, and copy an existing map into a new map item marked at the player's position.
 * Each registration reuses the "trigger" literal, and Brigadier merges these into one node, so the
 * subcommands sit side by side. Parsed arguments go to private static helpers whose int return
 * value is the command result. Dungeon state goes through ModAttachments data on players and
 * levels, and music goes through MusicController.
 */
package com.zenvenia.mielqol.server.commands;

import com.zenvenia.mielqol.items.ModItems;
import com.zenvenia.mielqol.items.dungeon.SuperKeyItem;
import com.zenvenia.mielqol.logic.ModAttachments;
import com.zenvenia.mielqol.server.music.MusicController;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.CompoundTagArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.IdentifierArgument;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryOps;
import net.minecraft.server.commands.SummonCommand;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.item.component.MapItemColor;
import net.minecraft.world.level.saveddata.maps.MapDecorationTypes;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * registerCommands is picked up through this annotation for the mod id "mielsqol", with no manual
 * listener wiring.
 */
@EventBusSubscriber(modid = "mielsqol")
public final class ModCommands {
    /**
     * The class holds only static members, and the private constructor blocks instances.
     */
    private ModCommands() {}

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Each subcommand has its own requires check for operator permission, so players without
        // it cannot run or be offered that branch.
        dispatcher.register(
                Commands.literal("trigger")
                        .then(Commands.literal("mielsqol_reset_dungeon")
                                .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                                .then(Commands.argument("dungeon_name", StringArgumentType.string())
                                        .executes(ctx -> resetDungeon(
                                                ctx.getSource(),
                                                StringArgumentType.getString(ctx, "dungeon_name")
                                        ))))
        );

        // start needs player targets and then a sound id; stop needs only targets. Selectors are
        // resolved to players when the command runs.
        dispatcher.register(
                Commands.literal("trigger")
                        .then(Commands.literal("mielsqol_music")
                                .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                                .then(Commands.literal("start")
                                        .then(Commands.argument("targets", EntityArgument.players())
                                                .then(Commands.argument("sound", IdentifierArgument.id())
                                                        .executes(ctx -> startMusic(
                                                                ctx.getSource(),
                                                                EntityArgument.getPlayers(ctx, "targets"),
                                                                IdentifierArgument.getId(ctx, "sound")
                                                        )))))
                                .then(Commands.literal("stop")
                                        .then(Commands.argument("targets", EntityArgument.players())
                                                .executes(ctx -> stopMusic(
                                                        ctx.getSource(),
                                                        EntityArgument.getPlayers(ctx, "targets")
                                                )))))
        );

        // Each optional argument adds a deeper executes, and the shallower levels fill in
        // defaults: the source's position when no position is given, one entity when no count is
        // given, and an empty tag when no nbt is given. For example, "trigger mielsqol_summon
        // minecraft:zombie ~ ~ ~ 3" summons three zombies at the source.
        dispatcher.register(
                Commands.literal("trigger")
                        .then(Commands.literal("mielsqol_summon")
                                .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                                .then(Commands.argument("entity", ResourceArgument.resource(event.getBuildContext(), Registries.ENTITY_TYPE))
                                        .executes(ctx -> summon(
                                                ctx.getSource(),
                                                ResourceArgument.getSummonableEntityType(ctx, "entity"),
                                                ctx.getSource().getPosition(),
                                                1,
                                                new CompoundTag()
                                        ))
                                        .then(Commands.argument("position", Vec3Argument.vec3())
                                                .executes(ctx -> summon(
                                                        ctx.getSource(),
                                                        ResourceArgument.getSummonableEntityType(ctx, "entity"),
                                                        Vec3Argument.getVec3(ctx, "position"),
                                                        1,
                                                        new CompoundTag()
                                                ))
                                                .then(Commands.argument("number", IntegerArgumentType.integer())
                                                        .executes(ctx -> summon(
                                                                ctx.getSource(),
                                                                ResourceArgument.getSummonableEntityType(ctx, "entity"),
                                                                Vec3Argument.getVec3(ctx, "position"),
                                                                IntegerArgumentType.getInteger(ctx, "number"),
                                                                new CompoundTag()
                                                        ))
                                                        .then(Commands.argument("nbt", CompoundTagArgument.compoundTag())
                                                                .executes(ctx -> summon(
                                                                        ctx.getSource(),
                                                                        ResourceArgument.getSummonableEntityType(ctx, "entity"),
                                                                        Vec3Argument.getVec3(ctx, "position"),
                                                                        IntegerArgumentType.getInteger(ctx, "number"),
                                                                        CompoundTagArgument.getCompoundTag(ctx, "nbt")
                                                                )))))))
        );

        // map_id names an existing map's numeric id; the helper copies that map and leaves the
        // original unchanged.
        dispatcher.register(
                Commands.literal("trigger")
                        .then(Commands.literal("mielsqol_create_map")
                                .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                                .then(Commands.argument("map_id", IntegerArgumentType.integer())
                                        .executes(ctx -> map(
                                                ctx.getSource(),
                                                IntegerArgumentType.getInteger(ctx, "map_id")
                                        ))))
        );

        dispatcher.register(
                Commands.literal("trigger")
                        .then(Commands.literal("mielsqol_initialize_dungeon")
                                .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                                .then(Commands.argument("dungeon_name", StringArgumentType.string())
                                        .executes(ctx -> initializeDungeon(
                                                ctx.getSource(),
                                                StringArgumentType.getString(ctx, "dungeon_name")
                                        ))))
        );
    }

    /**
     * Only players may run this, because the new item goes into the player's inventory and the
     * marker uses the player's position; other sources get result 0 with no message.
     */
    private static int map(final CommandSourceStack source, final int mapId) {
        if (!source.isPlayer()) {
            return 0;
        }

        ServerPlayer p = source.getPlayer();
        ServerLevel level = p.level();

        // getMapData returns null for an id with no saved map, and that case is reported as a
        // failure with result 0.
        MapItemSavedData originalData = level.getMapData(new MapId(mapId));
        if (originalData == null) {
            source.sendFailure(Component.literal("Map #" + mapId + " does not exist"));
            return 0;
        }

        // RegistryOps lets the codec read and write registry references inside the map data using
        // this level's registries.
        RegistryOps<Tag> nbtOps = RegistryOps.create(NbtOps.INSTANCE, level.registryAccess());
        // Encoding and then parsing back yields a separate MapItemSavedData, so later changes to
        // the copy don't reach the original. getOrThrow throws if either step fails, rather than
        // returning an error result.
        Tag encodedData = MapItemSavedData.CODEC.encodeStart(nbtOps, originalData)
                .getOrThrow();

        if (encodedData instanceof CompoundTag copiedTag) {
            // Both flags are set on the encoded tag before parsing, so the copy shows player
            // markers and keeps tracking players even outside its area.
            copiedTag.putBoolean("trackingPosition", true);
            copiedTag.putBoolean("unlimitedTracking", true);

            MapItemSavedData copiedData = MapItemSavedData.CODEC.parse(nbtOps, copiedTag)
                    .getOrThrow();

            // setDirty makes the level save the new map data.
            copiedData.setDirty();

            // A free id keeps the copy from overwriting any existing map, including the original.
            MapId copiedMapId = level.getFreeMapId();
            level.setMapData(copiedMapId, copiedData);

            ItemStack is = new ItemStack(Items.FILLED_MAP);
            is.set(DataComponents.MAP_ID, copiedMapId);
            is.set(DataComponents.MAP_COLOR, new MapItemColor(5393476));

            // The decoration keyed "+" is a red X at the player's current X and Z with rotation
            // 180. Because EMPTY is the base, it is the only decoration stored on the item.
            is.set(DataComponents.MAP_DECORATIONS, MapDecorations.EMPTY
                    .withDecoration("+", new MapDecorations.Entry(
                            MapDecorationTypes.RED_X,
                            p.getX(),
                            p.getZ(),
                            180.0f
                    )));

            p.addItem(is);
            return 1;
        }

        // This is reached only when encoding yields a tag that isn't a CompoundTag.
        source.sendFailure(Component.literal("Could not copy map #" + mapId));
        return 0;
    }

    /**
     * Non-player sources get result 0 and no message.
     */
    private static int initializeDungeon(final CommandSourceStack source, final String dungeonName) {
        if (!source.isPlayer()) {
            return 0;
        }

        ServerPlayer player = source.getPlayer();
        // Trimming makes "  crypt " and "crypt" the same name, both for the player's attachment
        // and for the key.
        String normalizedDungeonName = dungeonName.trim();

        // The player's active dungeon name is stored in an attachment and replaces any earlier
        // value.
        player.setData(ModAttachments.ACTIVE_DUNGEON_NAME.get(), normalizedDungeonName);

        ItemStack superKey = new ItemStack(ModItems.SUPER_KEY.get());
        // The key carries the same trimmed name as the attachment, tying both to this dungeon.
        SuperKeyItem.setDungeonName(superKey, normalizedDungeonName);
        player.addItem(superKey);

        source.sendSuccess(() -> Component.literal("Now initializing dungeon: " + normalizedDungeonName), false);
        return 1;
    }

    /**
     * Creates entities one at a time through the vanilla summon helper. A count of zero or less
     * creates nothing and still returns 1. If a creation throws, any entities already made stay in
     * the world, the exception message is shown, and the result is 0.
     */
    private static int summon(CommandSourceStack source, Holder.Reference<EntityType<?>> entityType, Vec3 position, int number, CompoundTag nbt) {
        try {
            for (int i = 0; i < number; i++) {
                SummonCommand.createEntity(source, entityType, position, nbt, false);
            }
            return 1;
        } catch (CommandSyntaxException e) {
            source.sendFailure(Component.literal(e.getMessage()));
            return 0;
        }
    }

    /**
     * Adds up the resets reported by each level's trigger manager attachment across all levels.
     * The total is used both for the message and as the command result.
     */
    private static int resetDungeon(CommandSourceStack source, String dungeonName) {
        int resetCount = 0;

        for (ServerLevel level : source.getServer().getAllLevels()) {
            // resetDungeon is called on every level and does not stop at the first level that
            // reports resets.
            resetCount += level.getData(ModAttachments.TRIGGER_MANAGER.get()).resetDungeon(dungeonName);
        }

        // The copy into a final local is needed because the lambda below cannot capture
        // resetCount, which changes inside the loop.
        final int resetTotal = resetCount;
        source.sendSuccess(() -> Component.literal(
                "Reset " + resetTotal + " loaded dungeon entit" + (resetTotal == 1 ? "y" : "ies")
                        + " in dungeon \"" + dungeonName + "\". Unloaded entities will reset when their chunks load."
        ), false);

        return resetTotal;
    }

    /**
     * The result is the number of targeted players, so a selector matching three players returns
     * 3.
     */
    private static int startMusic(CommandSourceStack source, Collection<ServerPlayer> players, Identifier sound) {
        MusicController.start(players, sound);
        source.sendSuccess(() -> Component.literal(
                "Started " + sound + " for " + players.size() + " player(s)."
        ), false);
        return players.size();
    }

    /**
     * Like startMusic, this returns the number of targeted players, for example 2 when the
     * selector matches two players.
     */
    private static int stopMusic(CommandSourceStack source, Collection<ServerPlayer> players) {
        MusicController.stop(players);
        source.sendSuccess(() -> Component.literal(
                "Stopped dungeon music for " + players.size() + " player(s)."
        ), false);
        return players.size();
    }
}
