// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    public final InventoryMenu inventoryMenu = new InventoryMenu();
    public int totalExperience;

    protected Player(Level level) { super(EntityType.PLAYER, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1);
    }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) {
        return inventory.getItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : 36);
    }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        inventory.setItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : 36, stack);
    }

    // The default block reach of 4.5 plus the buffer, from the eyes to the block's centre.
    public boolean canInteractWithBlock(BlockPos pos, double buffer) {
        // Minecraft takes the range from an attribute and measures to the nearest point of the
        // block's box, not its centre.
        return getEyePosition().subtract(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5)).length() < 4.5 + buffer;
    }

    public void giveExperiencePoints(int points) { totalExperience = Math.max(0, totalExperience + points); }

    public ItemEntity drop(ItemStack stack, boolean throwRandomly) {
        ItemEntity entity = new ItemEntity(level(), getX(), getEyePosition().y - 0.3, getZ(), stack);
        level().addFreshEntity(entity);
        return entity;
    }

    public boolean addItem(ItemStack stack) {
        // Leftovers are dropped and true is returned, while Minecraft just returns the inventory's
        // result.
        if (!inventory.add(stack)) { drop(stack, false); }
        return true;
    }
}
