/*
 * Connects the client side of the mod to NeoForge at startup. It registers renderers for the mod's
 * entities, binds the two trigger menu types to their screens, and sends incoming music control
 * packets to ClientMusicManager. NeoForge finds its static handlers through the class annotation,
 * and only on the client. During client setup it also puts ClientMusicEvents on the game event
 * bus, so the music manager is ticked on every client tick.
 */
package com.zenvenia.mielqol.client;

import com.zenvenia.mielqol.client.music.ClientMusicEvents;
import com.zenvenia.mielqol.client.music.ClientMusicManager;
import com.zenvenia.mielqol.client.renderer.BoneAttackRenderer;
import com.zenvenia.mielqol.client.renderer.GroundGlowRenderer;
import com.zenvenia.mielqol.client.renderer.LizardRenderer;
import com.zenvenia.mielqol.client.renderer.SkeletonWolfRenderer;
import com.zenvenia.mielqol.client.screen.TriggerReceiverScreen;
import com.zenvenia.mielqol.client.screen.TriggerScreen;
import com.zenvenia.mielqol.entities.ModEntities;
import com.zenvenia.mielqol.menus.ModMenus;
import com.zenvenia.mielqol.menus.TriggerMenu;
import com.zenvenia.mielqol.menus.TriggerReceiverMenu;
import com.zenvenia.mielqol.network.payloads.MusicControlPayload;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;

@EventBusSubscriber(modid = "mielsqol", value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // Registering the class object subscribes its static annotated methods, which is how
        // ClientMusicEvents.onClientTick gets called. Without it, vanilla music is not held off
        // and the custom track is not stopped when the world is left.
        NeoForge.EVENT_BUS.register(ClientMusicEvents.class);
    }

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event){
        event.registerEntityRenderer(ModEntities.SKELETON_WOLF.get(), SkeletonWolfRenderer::new);
        event.registerEntityRenderer(ModEntities.LIZARD.get(), LizardRenderer::new);
        event.registerEntityRenderer(ModEntities.BONE_ATTACK.get(), BoneAttackRenderer::new);
        event.registerEntityRenderer(ModEntities.GROUND_GLOW.get(), GroundGlowRenderer::new);
        // The XP bottle projectile reuses the vanilla thrown item renderer, which draws the entity
        // as a flat item.
        event.registerEntityRenderer(ModEntities.XP_BOTTLE_PROJECTILE.get(), ThrownItemRenderer::new);
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // Each factory runs when the server opens that menu for this player and builds the screen
        // around the client copy of the menu.
        event.register(ModMenus.TRIGGER_MENU.get(), (TriggerMenu triggerMenu, Inventory inventory, Component text) -> new TriggerScreen(triggerMenu, inventory, text));
        event.register(ModMenus.TRIGGER_RECEIVER_MENU.get(), (TriggerReceiverMenu menu, Inventory inventory, Component text) -> new TriggerReceiverScreen(menu, inventory, text));
    }

    @SubscribeEvent
    public static void registerPayloadHandlers(RegisterClientPayloadHandlersEvent event) {
        // Packets of this type go to ClientMusicManager.handle, which starts or stops the looping
        // track.
        event.register(MusicControlPayload.TYPE, ClientMusicManager::handle);
    }
}
