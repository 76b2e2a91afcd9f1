/*
 * Serves as the common mod entry point: when the loader constructs it, it hands the mod event bus
 * to every registry holder so their deferred entries are created during registry events. It also
 * hooks up the crop replanter and network payload handlers, then registers the common and server
 * config specs with the mod container.
 */
package com.zenvenia.mielqol;

import com.zenvenia.mielqol.blocks.ModBlockEntities;
import com.zenvenia.mielqol.blocks.ModBlocks;
import com.zenvenia.mielqol.crops.Replanter;
import com.zenvenia.mielqol.entities.ModEntities;
import com.zenvenia.mielqol.items.ModCreativeModTabs;
import com.zenvenia.mielqol.items.ModItems;
import com.zenvenia.mielqol.logic.ModAttachments;
import com.zenvenia.mielqol.menus.ModMenus;
import com.zenvenia.mielqol.network.payloads.ModPayloads;
import com.zenvenia.mielqol.recipes.ModRecipes;
import com.zenvenia.mielqol.sound.ModSounds;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(MielsQoL.MOD_ID)
public class MielsQoL {
    public static final String MOD_ID = "mielsqol";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The loader supplies the mod's own event bus and container; everything here only queues
     * registrations, and the objects are created later when the bus fires the registry events.
     */
    public MielsQoL(IEventBus modEventBus, ModContainer modContainer)
    {
        ModCreativeModTabs.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModSounds.register(modEventBus);
        ModMenus.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModAttachments.register(modEventBus);
        ModEntities.register(modEventBus);
        ModRecipes.register(modEventBus);
        Replanter.register();
        // Registering the class itself, rather than an instance, subscribes its static
        // @SubscribeEvent methods.
        modEventBus.register(ModPayloads.class);

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        // A SERVER config is loaded per world, so its values are only readable once a world is
        // running.
        modContainer.registerConfig(ModConfig.Type.SERVER, ConfigServer.SERVER_SPEC);
    }
}
