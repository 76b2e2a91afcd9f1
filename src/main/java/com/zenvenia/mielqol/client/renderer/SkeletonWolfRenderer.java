/*
 * Draws skeleton wolf entities through GeckoLib's model-based renderer, created from the skeleton
 * wolf entity type with the living-entity render state, the same setup as the lizard renderer.
 */
package com.zenvenia.mielqol.client.renderer;

import com.geckolib.renderer.GeoEntityRenderer;
import com.zenvenia.mielqol.entities.ModEntities;
import com.zenvenia.mielqol.entities.custom.SkeletonWolfEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class SkeletonWolfRenderer extends GeoEntityRenderer<SkeletonWolfEntity, LivingEntityRenderState> {


    public SkeletonWolfRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, ModEntities.SKELETON_WOLF.get());
    }
}
