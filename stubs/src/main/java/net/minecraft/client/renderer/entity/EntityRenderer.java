// Stand-in for Minecraft's EntityRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
    /**
     * The context is ignored here.
     */
    protected EntityRenderer(EntityRendererProvider.Context context) {}

    public abstract S createRenderState();
}
