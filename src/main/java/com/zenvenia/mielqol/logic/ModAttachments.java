/*
 * Registers the mod's data attachment types: a per-level trigger manager and a string naming the
 * holder's active dungeon.
 */
package com.zenvenia.mielqol.logic;

import com.zenvenia.mielqol.logic.dungeon.TriggerManager;
import com.mojang.serialization.Codec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModAttachments {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENTS =
            DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "mielsqol");

    /**
     * The factory passes in the holder, which TriggerManager casts to ServerLevel, so this
     * attachment only fits levels.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<TriggerManager>> TRIGGER_MANAGER =
            ATTACHMENTS.register("trigger_manager", () -> AttachmentType.serializable(TriggerManager::new).build());

    /**
     * Defaults to an empty string, is saved under the field dungeon_name, and is carried over when
     * an entity holder dies and is recreated.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<String>> ACTIVE_DUNGEON_NAME =
            ATTACHMENTS.register("active_dungeon_name", () -> AttachmentType.builder(() -> "")
                    .serialize(Codec.STRING.fieldOf("dungeon_name"))
                    .copyOnDeath()
                    .build());

    public static void register(IEventBus bus) {
        ATTACHMENTS.register(bus);
    }
}
