// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.loading.object;

import java.util.Map;

import software.bernie.geckolib.core.animation.Animation;

/** The animations of one animation file, by name. */
public record BakedAnimations(Map<String, Animation> animations) {
    public Animation getAnimation(String name) {
        return this.animations.get(name);
    }
}
