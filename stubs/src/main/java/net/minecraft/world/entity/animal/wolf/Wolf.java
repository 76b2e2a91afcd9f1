// Stand-in for Minecraft's Wolf: its attributes and taming; its AI goals are not rebuilt.
package net.minecraft.world.entity.animal.wolf;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal {
    public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return createAnimalAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 8).add(Attributes.ATTACK_DAMAGE, 4);
    }

    @Override
    protected void applyTamingSideEffects() {
        getAttribute(Attributes.MAX_HEALTH).setBaseValue(isTame() ? 40 : 8);
        setHealth(getMaxHealth());
    }

    /**
     * The wolf is never angry and accepts no food, whereas Minecraft's wolf gets angry and eats
     * meat.
     */
    public boolean isAngryAtAllPlayers(ServerLevel level) { return false; }
    public boolean isAngry() { return false; }

    @Override
    public boolean isFood(ItemStack stack) { return false; }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) { return null; }
}
