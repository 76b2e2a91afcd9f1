// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity entity;

    public DamageSource(ResourceKey<DamageType> type, Entity entity) {
        this.type = type;
        this.entity = entity;
    }

    public boolean is(ResourceKey<DamageType> other) { return type.equals(other); }
    public Entity getEntity() { return entity; }
    public ItemStack getWeaponItem() { return entity instanceof LivingEntity living ? living.getMainHandItem() : null; }
}
