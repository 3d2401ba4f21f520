// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreBakedGeoModel;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animatable.model.CoreGeoModel;

/**
 * The bones of a model's active baked model, by name, and the per-frame driver of the
 * controllers. Bones start every frame from their initial snapshot.
 */
public class AnimationProcessor<T extends GeoAnimatable> {
    private final Map<String, CoreGeoBone> bones = new LinkedHashMap<>();
    private final CoreGeoModel<T> model;
    private CoreBakedGeoModel activeModel;

    public AnimationProcessor(CoreGeoModel<T> model) {
        this.model = model;
    }

    /** The queue for the raw animation's stages, or null if any named animation is missing. */
    public Queue<QueuedAnimation> buildAnimationQueue(T animatable, RawAnimation rawAnimation) {
        Queue<QueuedAnimation> animations = new LinkedList<>();
        for (RawAnimation.Stage stage : rawAnimation.getAnimationStages()) {
            Animation animation = this.model.getAnimation(animatable, stage.animationName());
            if (animation == null) return null;
            animations.add(new QueuedAnimation(animation, stage.loopType()));
        }
        return animations;
    }

    /** Resets the bones, then runs every controller of the manager for this frame at {@code animTime} ticks. */
    public void tickAnimation(T animatable, CoreGeoModel<T> model, AnimatableManager<T> animatableManager, double animTime, AnimationState<T> event, boolean crashWhenCantFindBone) {
        // crashWhenCantFindBone is ignored, and no keyframes reach the bones. GeckoLib's processor
        // applies each controller's bone animations and throws on a missing bone when that flag is
        // set.
        for (CoreGeoBone bone : this.bones.values()) {
            bone.resetToInitialSnapshot();
        }
        for (AnimationController<T> controller : animatableManager.getAnimationControllers().values()) {
            controller.process(model, event, animTime);
        }
    }

    /** Registers the model's bones (replacing those of the previous model). */
    public void setActiveModel(CoreBakedGeoModel model) {
        this.bones.clear();
        this.activeModel = model;
        for (CoreGeoBone bone : model.getBones()) {
            registerGeoBone(bone);
        }
    }

    public void registerGeoBone(CoreGeoBone bone) {
        bone.saveInitialSnapshot();
        this.bones.put(bone.getName(), bone);
        for (CoreGeoBone child : bone.getChildBones()) {
            registerGeoBone(child);
        }
    }

    /**
     * The named bone, or null if the active model has none. A placeholder model (missing geo
     * file) answers every name: the bone is added to it on first lookup.
     */
    public CoreGeoBone getBone(String boneName) {
        CoreGeoBone bone = this.bones.get(boneName);
        if (bone == null && this.activeModel != null && this.activeModel.isPlaceholder()) {
            bone = this.activeModel.addPlaceholderBone(boneName);
            if (bone != null) registerGeoBone(bone);
        }
        return bone;
    }

    public record QueuedAnimation(Animation animation, Animation.LoopType loopType) {
    }
}
