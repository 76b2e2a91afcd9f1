// Stand-in for Minecraft's Animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
    /**
     * This skips the follow and tempt range Minecraft adds.
     */
    public static AttributeSupplier.Builder createAnimalAttributes() { return createLivingAttributes(); }

    public abstract boolean isFood(ItemStack stack);
}
