// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.core.animatable.model;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

/** What the animation core needs of a model: its bones' processor and its animations by name. */
public interface CoreGeoModel<E extends GeoAnimatable> {
    AnimationProcessor<E> getAnimationProcessor();

    /** The named animation from this animatable's animation file, or null if it has none. */
    Animation getAnimation(E animatable, String name);

    default void setCustomAnimations(E animatable, long instanceId, AnimationState<E> animationState) {
    }

    void handleAnimations(E animatable, long instanceId, AnimationState<E> animationState);
}
