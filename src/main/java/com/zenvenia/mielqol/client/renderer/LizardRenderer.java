/*
 * Draws lizard entities through GeckoLib's model-based renderer, set up from the lizard entity
 * type and using the living-entity render state that carries the mob's per-frame living data.
 */
package com.zenvenia.mielqol.client.renderer;

import com.geckolib.renderer.GeoEntityRenderer;
import com.zenvenia.mielqol.entities.ModEntities;
import com.zenvenia.mielqol.entities.custom.LizardEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class LizardRenderer extends GeoEntityRenderer<LizardEntity, LivingEntityRenderState> {


    public LizardRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, ModEntities.LIZARD.get());
    }
}
