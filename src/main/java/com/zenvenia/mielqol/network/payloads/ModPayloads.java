/*
 * Registers the mod's three custom network payloads when NeoForge fires the payload registration
 * event. Two client-to-server payloads edit trigger block entities and are handled on the server.
 * One server-to-client music payload is registered with its type and codec only.
 */
package com.zenvenia.mielqol.network.payloads;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ModPayloads {
    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        // The channel version is "1", and both sides must register the same version string for
        // these payloads to be accepted.
        final PayloadRegistrar registrar = event.registrar("1");

        registrar.playToServer(
            TriggerUpdatePayload.TYPE,
            TriggerUpdatePayload.STREAM_CODEC,
            (payload, context) -> TriggerUpdatePayload.handleDataOnMain(payload, context)
        );

        registrar.playToServer(
            TriggerReceiverUpdatePayload.TYPE,
            TriggerReceiverUpdatePayload.STREAM_CODEC,
            (payload, context) -> TriggerReceiverUpdatePayload.handleDataOnMain(payload, context)
        );

        registrar.playToClient(
            MusicControlPayload.TYPE,
            MusicControlPayload.STREAM_CODEC
        );
    }
}
