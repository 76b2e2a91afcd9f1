// Stand-in for Minecraft's LivingEntity: attributes, health, hands and death loot.
package net.minecraft.world.entity;

import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes;
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.SUPPLIERS.get(type);
        if (supplier == null) { throw new IllegalStateException("No default attributes for " + type); }
        attributes = supplier.createInstances();
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        // Only three attributes are added, far fewer than Minecraft's, so getAttribute returns
        // null for the rest.
        return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20).add(Attributes.MOVEMENT_SPEED, 0.7).add(Attributes.SCALE, 1);
    }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.get(attribute); }
    public float getScale() { return (float) attributes.get(Attributes.SCALE).getValue(); }
    public float getMaxHealth() { return (float) attributes.get(Attributes.MAX_HEALTH).getValue(); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }

    @Override
    public boolean isAlive() { return super.isAlive() && health > 0; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public boolean onClimbable() { return false; }

    @Override
    public void tick() {
        super.tick();
        aiStep();
    }

    public void aiStep() {}

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (!isAlive()) { return false; }
        // Armor, invulnerability frames and the death animation are skipped: damage comes straight
        // off health and a zero-health entity is discarded at once.
        setHealth(health - amount);
        if (health <= 0) {
            dropCustomDeathLoot(level, source, source.getEntity() instanceof Player);
            discard();
        }
        return true;
    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {}
}
