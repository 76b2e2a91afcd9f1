// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
    /**
     * These are unregistered direct holders, unlike Minecraft's registry ones.
     */
    public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute());
    public static final Holder<Attribute> MOVEMENT_SPEED = Holder.direct(new Attribute());
    public static final Holder<Attribute> ATTACK_DAMAGE = Holder.direct(new Attribute());
    public static final Holder<Attribute> SCALE = Holder.direct(new Attribute());
}
