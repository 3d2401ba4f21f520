// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.core.animatable.model;

import java.util.List;

/** A bone's transform as the animation code sees it (rotations in radians, positions in pixels). */
public interface CoreGeoBone {
    String getName();
    List<? extends CoreGeoBone> getChildBones();

    float getRotX();
    float getRotY();
    float getRotZ();
    float getPosX();
    float getPosY();
    float getPosZ();
    float getScaleX();
    float getScaleY();
    float getScaleZ();
    float getPivotX();
    float getPivotY();
    float getPivotZ();

    void setRotX(float rotX);
    void setRotY(float rotY);
    void setRotZ(float rotZ);
    void setScaleX(float scaleX);
    void setScaleY(float scaleY);
    void setScaleZ(float scaleZ);
    void setPivotX(float pivotX);
    void setPivotY(float pivotY);
    void setPivotZ(float pivotZ);

    boolean isHidden();

    default void updateRotation(float xRot, float yRot, float zRot) {
        setRotX(xRot);
        setRotY(yRot);
        setRotZ(zRot);
    }

    default void updatePivot(float pivotX, float pivotY, float pivotZ) {
        setPivotX(pivotX);
        setPivotY(pivotY);
        setPivotZ(pivotZ);
    }

    /** Remembers the current transform as the one each frame starts from. */
    void saveInitialSnapshot();

    /** Puts the rotation, position, scale and visibility back to the saved initial snapshot. */
    void resetToInitialSnapshot();
}
