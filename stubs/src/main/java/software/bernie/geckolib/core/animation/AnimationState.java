// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.DataTicket;
import software.bernie.geckolib.core.object.PlayState;

/** What a controller's predicate sees for one frame: limb swing, movement, the controller, extra data. */
public class AnimationState<T extends GeoAnimatable> {
    private final float limbSwingAmount;
    private final float partialTick;
    private final boolean isMoving;
    private final Map<DataTicket<?>, Object> extraData = new HashMap<>();
    protected AnimationController<T> controller;
    public double animationTick;

    /**
     * limbSwing and animatable are dropped, while GeckoLib's AnimationState keeps them for
     * getLimbSwing and getAnimatable.
     */
    public AnimationState(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {
        this.limbSwingAmount = limbSwingAmount;
        this.partialTick = partialTick;
        this.isMoving = isMoving;
    }

    public float getLimbSwingAmount() { return this.limbSwingAmount; }
    public float getPartialTick() { return this.partialTick; }
    public boolean isMoving() { return this.isMoving; }

    public AnimationController<T> getController() {
        return this.controller;
    }

    public AnimationState<T> withController(AnimationController<T> controller) {
        this.controller = controller;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <D> D getData(DataTicket<D> dataTicket) {
        return (D) this.extraData.get(dataTicket);
    }

    public <D> void setData(DataTicket<D> dataTicket, D data) {
        this.extraData.put(dataTicket, data);
    }

    /** Sets the animation on this state's controller and answers {@link PlayState#CONTINUE}. */
    public PlayState setAndContinue(RawAnimation animation) {
        getController().setAnimation(animation);
        return PlayState.CONTINUE;
    }
}
