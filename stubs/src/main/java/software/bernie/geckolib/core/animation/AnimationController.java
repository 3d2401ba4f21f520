// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.core.animation;

import java.util.LinkedList;
import java.util.Queue;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoModel;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Plays the animations its predicate picks. Each frame the model's processor calls
 * {@link #process}: the predicate runs, then the current animation advances on the animatable's
 * tick clock. An animation name that the model's animation file does not hold cannot be set: the
 * controller stops instead. A non-looping animation ends after its length and the controller
 * moves to the next queued one or stops.
 */
public class AnimationController<T extends GeoAnimatable> {
    protected final T animatable;
    protected final String name;
    protected final AnimationStateHandler<T> stateHandler;
    protected double transitionLength;
    protected Queue<AnimationProcessor.QueuedAnimation> animationQueue = new LinkedList<>();
    protected AnimationProcessor.QueuedAnimation currentAnimation;
    protected RawAnimation currentRawAnimation;
    protected State animationState = State.STOPPED;
    protected boolean needsAnimationReload = false;
    protected CoreGeoModel<T> lastModel;
    /**
     * No setter exists here, so the speed stays 1, while GeckoLib's controller lets it be set.
     */
    protected double animationSpeed = 1;
    protected double transitionStart = -1;
    protected double startTick;
    protected double animationTime;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.stateHandler = animationHandler;
    }

    public String getName() {
        return this.name;
    }

    public State getAnimationState() {
        return this.animationState;
    }

    /** Makes the next {@link #setAnimation} reload even the same animation. */
    public void forceAnimationReset() {
        this.needsAnimationReload = true;
    }

    public void stop() {
        this.animationState = State.STOPPED;
    }

    /**
     * Queues the given animation unless it is already the current one (and no reset is forced).
     * If the last processed model holds no animation of that name (or no model has processed this
     * controller yet), the controller stops.
     */
    public void setAnimation(RawAnimation rawAnimation) {
        if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
            stop();
            return;
        }
        if (this.needsAnimationReload || !rawAnimation.equals(this.currentRawAnimation)) {
            if (this.lastModel != null) {
                Queue<AnimationProcessor.QueuedAnimation> animations = this.lastModel.getAnimationProcessor().buildAnimationQueue(this.animatable, rawAnimation);
                if (animations != null) {
                    this.animationQueue = animations;
                    this.currentRawAnimation = rawAnimation;
                    this.animationState = State.TRANSITIONING;
                    this.transitionStart = -1;
                    this.needsAnimationReload = false;
                    return;
                }
            }
            stop();
        }
    }

    /** Runs the predicate for this frame and advances the animation to {@code seekTime} (ticks). */
    public void process(CoreGeoModel<T> model, AnimationState<T> state, double seekTime) {
        this.lastModel = model;
        state.withController(this);
        PlayState playState = this.stateHandler.handle(state);
        if (playState == PlayState.STOP || (this.currentAnimation == null && this.animationQueue.isEmpty())) {
            this.animationState = State.STOPPED;
            return;
        }
        if (this.animationState == State.TRANSITIONING) {
            if (this.transitionStart < 0) this.transitionStart = seekTime;
            // While transitioning, this stub only waits transitionLength ticks at animation time
            // 0. GeckoLib instead blends the bones from their current pose into the first
            // keyframes over that time.
            if (seekTime - this.transitionStart < this.transitionLength) {
                this.animationTime = 0;
                return;
            }
            this.currentAnimation = this.animationQueue.poll();
            this.startTick = seekTime;
            this.animationState = State.RUNNING;
            if (this.currentAnimation == null) {
                this.animationState = State.STOPPED;
                return;
            }
        } else if (this.currentAnimation == null) {
            this.animationState = State.STOPPED;
            return;
        } else if (this.animationState == State.STOPPED || this.animationState == State.PAUSED) {
            this.animationState = State.RUNNING;
        }
        advance(seekTime);
        state.animationTick = this.animationTime;
    }

    private void advance(double seekTime) {
        double time = (seekTime - this.startTick) * this.animationSpeed;
        Animation animation = this.currentAnimation.animation();
        if (time >= animation.length()) {
            Animation.LoopType loopType = this.currentAnimation.loopType();
            if (loopType == Animation.LoopType.DEFAULT) loopType = animation.loopType();
            if (loopType == Animation.LoopType.LOOP) {
                double length = animation.length();
                time = length > 0 ? time % length : 0;
                this.startTick = seekTime - time / this.animationSpeed;
            } else if (loopType == Animation.LoopType.HOLD_ON_LAST_FRAME) {
                this.animationState = State.PAUSED;
                time = animation.length();
            } else {
                AnimationProcessor.QueuedAnimation next = this.animationQueue.poll();
                if (next == null) {
                    this.animationState = State.STOPPED;
                    time = animation.length();
                } else {
                    this.currentAnimation = next;
                    this.startTick = seekTime;
                    time = 0;
                }
            }
        }
        this.animationTime = time;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    public enum State {
        RUNNING,
        TRANSITIONING,
        PAUSED,
        STOPPED
    }
}
