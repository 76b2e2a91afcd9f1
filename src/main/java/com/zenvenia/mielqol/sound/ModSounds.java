package com.zenvenia.mielqol.sound;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registry holder for MieliQoL's custom {@link SoundEvent}s.
 */
public class ModSounds {
    /** The DeferredRegister that collects every sound event. Wired into the mod bus via {@link #register}. */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "mielsqol");

    /** Variable-range sound event for the "lizard_meme" sound. */
    public static final DeferredHolder<SoundEvent, SoundEvent> LIZARD_MEME = SOUND_EVENTS.register(
            "lizard_meme",
            () -> SoundEvent.createVariableRangeEvent(
                    Identifier.fromNamespaceAndPath("mielsqol", "lizard_meme")
            )
    );

    /** Wires the sound registry into the mod bus event stream. */
    public static void register(IEventBus eventBus) {
        // Must run while the mod bus still accepts listeners, before registration events fire.
        // Otherwise LIZARD_MEME never binds and reading it throws. Its sound id shares this
        // register's "mielsqol" namespace.
        SOUND_EVENTS.register(eventBus);
    }
}
