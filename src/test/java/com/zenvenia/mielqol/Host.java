package com.zenvenia.mielqol;

import com.geckolib.animatable.GeoAnimatable;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in host with one player for each test, with helpers over its entry points.
 */
abstract class Host {
    protected MinecraftServer server;
    protected ServerLevel level;
    protected ServerPlayer player;

    @BeforeEach
    void join() {
        server = MinecraftServer.start();
        level = server.overworld();
        player = server.addPlayer("Dev");
    }

    String last() {
        return server.feedback.get(server.feedback.size() - 1);
    }

    static ServerPlayer hold(ServerPlayer player, ItemLike item, int count) {
        player.setItemInHand(InteractionHand.MAIN_HAND, item == null ? ItemStack.EMPTY : new ItemStack(item, count));
        return player;
    }

    /** Right-clicks the top of the block below pos with the item, as a player placing a block there. */
    static void place(ServerPlayer player, ItemLike item, BlockPos pos) {
        hold(player, item, 1).useItemOn(pos.below(), Direction.UP);
    }

    static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    /** The index-th widget of the given type on the open screen. */
    static <T> T widget(Class<T> type, int index) {
        Screen screen = Minecraft.getInstance().gui.screen;
        return screen.children().stream().filter(type::isInstance).map(type::cast).toList().get(index);
    }

    static <T extends Entity> List<T> entities(Level level, Class<T> type) {
        return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /** The animation the named GeckoLib controller picks now. */
    static String animation(GeoAnimatable animatable, String controller, boolean moving) {
        return animatable.getAnimatableInstanceCache().getManager().getAnimationControllers().get(controller).pick(moving).toString();
    }
}
