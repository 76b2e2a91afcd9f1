// Stand-in for GeckoLib's RawAnimation: the names of its stages, in order.
package com.geckolib.animation;

import java.util.*;

public final class RawAnimation {
    private final List<String> stages = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }
    public RawAnimation thenLoop(String animation) { return thenPlay(animation); }

    public RawAnimation thenPlay(String animation) {
        stages.add(animation);
        return this;
    }

    @Override
    public String toString() { return String.join(", ", stages); }
}
