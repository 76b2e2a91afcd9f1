/*
 * Boots the mod in the test host and checks its registrations by count: entries in the mod's own
 * namespace across ten registries, three network payloads, and a root command list that holds only
 * trigger.
 */
package com.zenvenia.mielqol;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.brigadier.tree.CommandNode;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;

class MielsQoLTest extends Host {
    /**
     * Only ids in the MOD_ID namespace are counted, so vanilla entries never add to a total.
     */
    private static long ours(ResourceKey<? extends Registry<?>> key) {
        return BuiltInRegistries.REGISTRIES.get(key).entries().keySet().stream().filter(id -> id.namespace().equals(MielsQoL.MOD_ID)).count();
    }

    @Test
    void modLoadsAndRegistersEverything() {
        // Expected and actual lists pair up by position, so adding a registration means raising
        // the number at that registry's place.
        assertEquals(List.of(4L, 9L, 4L, 5L, 2L, 1L, 2L, 1L, 1L, 1L), List.of(ours(Registries.BLOCK), ours(Registries.ITEM),
                ours(Registries.BLOCK_ENTITY_TYPE), ours(Registries.ENTITY_TYPE), ours(Registries.MENU), ours(Registries.SOUND_EVENT),
                ours(NeoForgeRegistries.Keys.ATTACHMENT_TYPES), ours(Registries.RECIPE_SERIALIZER), ours(Registries.RECIPE_TYPE),
                ours(Registries.CREATIVE_MODE_TAB)));
        assertEquals(3, PayloadRegistrar.PAYLOADS.size());
        // Any further root command would make this list longer and fail the check.
        assertEquals(List.of("trigger"), server.getCommandDispatcher().getRoot().getChildren().stream().map(CommandNode::getName).toList());
    }
}
