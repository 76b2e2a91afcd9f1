/*
 * Carries a trigger block's settings from client to server and applies them to the trigger block
 * entity at the given position. The payload holds five fields: position, radius, associated
 * number, one-shot flag and dungeon name. The handler schedules its work on the server thread and
 * checks that the chunk is loaded and that the sender is an operator within reach. Only then does
 * it write all four settings and mark the block entity for saving.
 */
package com.zenvenia.mielqol.network.payloads;

import com.zenvenia.mielqol.blocks.dungeon.TriggerBlockEntity;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record TriggerUpdatePayload(BlockPos pos, int radius, int associatedNumber, boolean isOneShot, String dungeonName) implements CustomPacketPayload {
    public static final Type<TriggerUpdatePayload> TYPE = new Type<>(
        Identifier.fromNamespaceAndPath("mielsqol", "trigger_update")
    );

    /**
     * The wire order is position, radius, associated number, one-shot flag, then the dungeon name
     * as UTF-8 capped at 64 characters, so a longer name fails to encode or decode.
     */
    public static final StreamCodec<ByteBuf, TriggerUpdatePayload> STREAM_CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, TriggerUpdatePayload::pos,
            ByteBufCodecs.INT, TriggerUpdatePayload::radius,
            ByteBufCodecs.INT, TriggerUpdatePayload::associatedNumber,
            ByteBufCodecs.BOOL, TriggerUpdatePayload::isOneShot,
            ByteBufCodecs.stringUtf8(64), TriggerUpdatePayload::dungeonName,
            TriggerUpdatePayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    /**
     * On the network thread this only schedules work; every check and write happens inside the
     * queued task on the server thread.
     */
    public static void handleDataOnMain(final TriggerUpdatePayload payload, final IPayloadContext context) {
        context.enqueueWork(() -> {
            ServerPlayer player = (ServerPlayer) context.player();
            // Unloaded positions are dropped before any block entity lookup, so a packet never
            // causes a chunk load.
            if (!player.level().isLoaded(payload.pos())) {
                return;
            }
            // Only an operator within reach of the block may change it, as with the mod's commands.
            if (!player.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER) || !player.canInteractWithBlock(payload.pos(), 1.0)) {
                return;
            }
            BlockEntity blockEntity = player.level().getBlockEntity(payload.pos());

            // The four settings are written together only when the block entity is a trigger; for
            // any other block entity the packet has no effect.
            if (blockEntity instanceof TriggerBlockEntity be) {
                be.setRadius(payload.radius());
                be.setAssociatedNumber(payload.associatedNumber());
                be.setIsOneShot(payload.isOneShot());
                be.setDungeonName(payload.dungeonName());
                be.setChanged(); // marks the chunk dirty so it saves to disk
            }
        });
    }
}
