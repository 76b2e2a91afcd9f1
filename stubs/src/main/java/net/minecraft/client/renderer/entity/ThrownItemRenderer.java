// Stand-in for Minecraft's ThrownItemRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public class ThrownItemRenderer<T extends Entity> extends EntityRenderer<T, EntityRenderState> {
    public ThrownItemRenderer(EntityRendererProvider.Context context) { super(context); }

    /**
     * Gives a plain state, where Minecraft's returns a ThrownItemRenderState.
     */
    @Override
    public EntityRenderState createRenderState() { return new EntityRenderState(); }
}
