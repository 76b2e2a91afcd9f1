/*
 * Carries a block position and a parent trigger number from client to server and writes the number
 * into the trigger receiver block entity at that position. The codec writes the position and then
 * an int. The handler moves its work to the server main thread, drops positions in unloaded chunks
 * and senders who may not edit the block, and only then changes the block entity.
 */
package com.zenvenia.mielqol.network.payloads;

import com.zenvenia.mielqol.blocks.dungeon.TriggerReceiverBlockEntity;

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

public record TriggerReceiverUpdatePayload(BlockPos pos, int triggerParentNumber) implements CustomPacketPayload {
    public static final Type<TriggerReceiverUpdatePayload> TYPE = new Type<>(
            Identifier.fromNamespaceAndPath("mielsqol", "trigger_receiver_update")
    );

    public static final StreamCodec<ByteBuf, TriggerReceiverUpdatePayload> STREAM_CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, TriggerReceiverUpdatePayload::pos,
            ByteBufCodecs.INT, TriggerReceiverUpdatePayload::triggerParentNumber,
            TriggerReceiverUpdatePayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
    public static void handleDataOnMain(final TriggerReceiverUpdatePayload payload, final IPayloadContext context) {
        // enqueueWork runs the body on the main server thread, because the world must not be
        // touched from the network thread.
        context.enqueueWork(() -> {
            // The cast holds because this payload is registered only as play-to-server, so the
            // sender is a server-side player.
            ServerPlayer player = (ServerPlayer) context.player();
            // Positions in unloaded chunks are dropped here, so the getBlockEntity call below
            // never makes a packet load a chunk.
            if (!player.level().isLoaded(payload.pos())) {
                return;
            }
            // Only an operator within reach of the block may change it, as with the mod's commands.
            if (!player.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER) || !player.canInteractWithBlock(payload.pos(), 1.0)) {
                return;
            }
            BlockEntity blockEntity = player.level().getBlockEntity(payload.pos());

            // Any other block entity at the position, or none at all, is ignored without a reply.
            if (blockEntity instanceof TriggerReceiverBlockEntity be) {
                be.setParentTriggerNumber(payload.triggerParentNumber());
                // setChanged marks the block entity dirty so the new number is saved with the
                // chunk.
                be.setChanged();
            }
        });
    }
}
