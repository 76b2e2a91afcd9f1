// Stand-in for GeckoLib's GeoAnimatable.
package com.geckolib.animatable;

import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;

/**
 * GeckoLib's GeoAnimatable also declares a tick getter and other defaults, but this stub keeps
 * only these two methods.
 */
public interface GeoAnimatable {
    void registerControllers(AnimatableManager.ControllerRegistrar controllers);

    AnimatableInstanceCache getAnimatableInstanceCache();
}
