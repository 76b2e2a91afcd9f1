// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource mobAttack(LivingEntity attacker) { return new DamageSource(DamageTypes.MOB_ATTACK, attacker); }
    public DamageSource playerAttack(Player attacker) { return new DamageSource(DamageTypes.PLAYER_ATTACK, attacker); }
    public DamageSource magic() { return new DamageSource(DamageTypes.MAGIC, null); }
    public DamageSource fall() { return new DamageSource(DamageTypes.FALL, null); }
}
