// Stand-in for GeckoLib's GeoEntityRenderer.
package com.geckolib.renderer;

import com.geckolib.animatable.GeoEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class GeoEntityRenderer<T extends Entity & GeoEntity, R extends EntityRenderState> extends EntityRenderer<T, R> {
    public GeoEntityRenderer(EntityRendererProvider.Context context, EntityType<? extends T> type) { super(context); }

    @SuppressWarnings("unchecked")
    @Override
    public R createRenderState() { return (R) new LivingEntityRenderState(); }
}
