/*
 * Draws bone attack entities with GeckoLib's model-based renderer, built from the bone attack
 * entity type. It pairs this with the basic entity render state rather than the living one used by
 * the creature renderers.
 */
package com.zenvenia.mielqol.client.renderer;

import com.geckolib.renderer.GeoEntityRenderer;
import com.zenvenia.mielqol.entities.ModEntities;
import com.zenvenia.mielqol.entities.custom.BoneAttackEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public class BoneAttackRenderer extends GeoEntityRenderer<BoneAttackEntity, EntityRenderState> {

    public BoneAttackRenderer(EntityRendererProvider.Context renderManager) {
            super(renderManager, ModEntities.BONE_ATTACK.get());
    }


}
