/*
 * Acts as the client-only entry point, constructed only on the physical client, and installs the
 * built-in configuration screen so the mod's registered configs can be edited from the mods list.
 */
package com.zenvenia.mielqol;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = MielsQoL.MOD_ID, dist = Dist.CLIENT)
// You can use SubscribeEvent and let the Event Bus discover methods to call
@EventBusSubscriber(modid = MielsQoL.MOD_ID, value = Dist.CLIENT)
public class MielsQoLClient {
    public MielsQoLClient(ModContainer container) {
        // The factory receives the container and parent screen and builds the generic config
        // editor from the specs registered in MielsQoL.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
    }
}
