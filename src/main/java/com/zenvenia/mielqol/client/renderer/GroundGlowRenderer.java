/*
 * Renderer for ground glow entities that adds no drawing of its own. It only supplies a plain
 * render state, so only the base EntityRenderer's generic handling applies to these entities.
 */
package com.zenvenia.mielqol.client.renderer;

import com.zenvenia.mielqol.entities.custom.GroundGlowEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public class GroundGlowRenderer extends EntityRenderer<GroundGlowEntity, EntityRenderState> {


    public GroundGlowRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager);
    }

    @Override
    public EntityRenderState createRenderState() {
        return new EntityRenderState();
    }
}
