// Stand-in for GeckoLib's AnimatableManager.
package com.geckolib.animatable.manager;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.animation.AnimationController;
import java.util.*;
import java.util.function.Consumer;

public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public AnimatableManager(GeoAnimatable animatable) {
        animatable.registerControllers(new ControllerRegistrar(c -> controllers.put(c.getName(), (AnimationController<T>) c)));
    }

    public Map<String, AnimationController<T>> getAnimationControllers() { return controllers; }

    public static final class ControllerRegistrar {
        private final Consumer<AnimationController<?>> sink;

        private ControllerRegistrar(Consumer<AnimationController<?>> sink) { this.sink = sink; }
        /**
         * This takes a single controller and returns nothing, while GeckoLib's add takes several
         * and returns the registrar for chaining.
         */
        public void add(AnimationController<?> controller) { sink.accept(controller); }
    }
}
