// Stand-in for GeckoLib's AnimationController.
package com.geckolib.animation;

import com.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;

    public AnimationController(String name, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public String getName() { return name; }

    /**
     * This method exists only in this stub. It runs the handler once on a fresh state holding just
     * the moving flag and returns what was set, or null. The returned PlayState is ignored, so
     * STOP changes nothing here, unlike GeckoLib, where it stops the controller.
     */
    public RawAnimation pick(boolean moving) {
        AnimationTest<T> test = new AnimationTest<>(moving);
        handler.handle(test);
        return test.animation;
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationTest<A> test);
    }

    /**
     * GeckoLib's AnimationTest carries more state, such as the animatable, while this one holds
     * only the moving flag.
     */
    public static class AnimationTest<A extends GeoAnimatable> {
        private final boolean moving;
        private RawAnimation animation;

        private AnimationTest(boolean moving) { this.moving = moving; }
        public boolean isMoving() { return moving; }

        public PlayState setAndContinue(RawAnimation animation) {
            this.animation = animation;
            return PlayState.CONTINUE;
        }
    }
}
