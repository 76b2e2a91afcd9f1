// Stand-in for GeckoLib's GeoEntityRenderer.
package com.geckolib.renderer;

import com.geckolib.animatable.GeoEntity;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.*;

/**
 * This renderer draws nothing: unlike GeckoLib's, it adds no model or animation rendering to
 * EntityRenderer.
 */
public class GeoEntityRenderer<T extends Entity & GeoEntity, R extends EntityRenderState> extends EntityRenderer<T, R> {
    /**
     * The entity type is ignored here, while GeckoLib uses it to find the entity's model.
     */
    public GeoEntityRenderer(EntityRendererProvider.Context context, EntityType<? extends T> type) { super(context); }

    @SuppressWarnings("unchecked")
    @Override
    public R createRenderState() { return (R) new LivingEntityRenderState(); }
}
