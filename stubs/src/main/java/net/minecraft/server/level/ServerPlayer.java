// Stand-in for Minecraft's ServerPlayer, with the host's player actions.
package net.minecraft.server.level;

import java.util.function.Consumer;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private final String name;
    public int permissionLevel = 4;
    public AbstractContainerMenu containerMenu;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level);
        this.server = server;
        this.name = name;
    }

    @Override
    public ServerLevel level() { return (ServerLevel) super.level(); }
    public String getScoreboardName() { return name; }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(server, level(), position(), this, permissionLevel);
    }

    public PermissionSet permissions() { return createCommandSourceStack().permissions(); }

    public void openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
        // The id grows without bound; Minecraft cycles it through 1 to 100, and sends the menu to
        // the client rather than opening the screen directly.
        containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        extraData.accept(buf);
        MenuScreens.open(containerMenu.getType().create(containerMenu.containerId, getInventory(), buf), getInventory(), provider.getDisplayName());
    }

    /**
     * Uses only the main hand and posts no RightClickBlock event; Minecraft's game mode posts that
     * event and tries both hands.
     */
    public InteractionResult useItemOn(BlockPos pos, Direction face) {
        ItemStack stack = getMainHandItem();
        Vec3 point = new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5).add(face.getUnitVec3().scale(0.5));
        BlockHitResult hit = new BlockHitResult(point, face, pos, false);
        BlockState state = level().getBlockState(pos);
        // A sneaking player holding an item skips the block's own use.
        if (!isShiftKeyDown() || stack.isEmpty()) {
            InteractionResult result = state.useItemOn(stack, level(), this, InteractionHand.MAIN_HAND, hit);
            if (result == InteractionResult.TRY_WITH_EMPTY_HAND) { result = state.useWithoutItem(level(), this, hit); }
            if (result.consumesAction()) { return result; }
        }
        return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().useOn(new UseOnContext(level(), this, InteractionHand.MAIN_HAND, stack, hit));
    }

    public InteractionResult useItem(InteractionHand hand) {
        PlayerInteractEvent.RightClickItem event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this, hand));
        if (event.isCanceled()) { return event.getCancellationResult(); }
        ItemStack stack = getItemInHand(hand);
        return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().use(level(), this, hand);
    }

    public InteractionResult interactOn(Entity entity, InteractionHand hand) { return entity.interact(this, hand); }

    public boolean breakBlock(BlockPos pos) {
        BlockState state = level().getBlockState(pos);
        if (NeoForge.EVENT_BUS.post(new BreakBlockEvent(level(), pos, state, this)).isCanceled()) { return false; }
        return level().setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    public boolean attack(Entity target) {
        // Deals just the attack-damage attribute; Minecraft also scales by attack cooldown and
        // adds critical and enchantment bonuses.
        return target.hurtServer(level(), level().damageSources().playerAttack(this), (float) getAttribute(Attributes.ATTACK_DAMAGE).getValue());
    }
}
