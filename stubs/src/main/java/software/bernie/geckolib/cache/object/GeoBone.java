// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.joml.Matrix4f;
import org.joml.Vector3d;
import org.joml.Vector4f;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

/**
 * A baked bone: name, children, cubes, pivot (pixels, X mirrored), and its current
 * rotation (radians), position offset (pixels) and scale. Rendering stores the bone's matrices,
 * taken at its pivot: model space (relative to the model's render origin after the entity's body
 * rotation), local space (relative to the entity's render origin) and world space.
 */
public class GeoBone implements CoreGeoBone {
    private final String name;
    private final List<GeoBone> children = new ArrayList<>();
    private final List<GeoCube> cubes = new ArrayList<>();
    private float pivotX, pivotY, pivotZ;
    private float rotX, rotY, rotZ;
    private float posX, posY, posZ;
    private float scaleX = 1, scaleY = 1, scaleZ = 1;
    /**
     * Nothing here sets this flag, so isHidden is always false. GeckoLib's GeoBone has a setter
     * that animation code uses to hide a bone.
     */
    private boolean hidden;
    private boolean childrenHidden;
    private float[] initialSnapshot;
    /**
     * Tracking starts on for every bone, so rendering stores matrices for all of them. In GeckoLib
     * tracking starts off and is switched on for individual bones.
     */
    private boolean trackingMatrices = true;
    private final Matrix4f modelSpaceMatrix = new Matrix4f();
    private final Matrix4f localSpaceMatrix = new Matrix4f();
    private final Matrix4f worldSpaceMatrix = new Matrix4f();

    /**
     * The parent argument is dropped: this stub keeps no parent link, whereas GeckoLib's GeoBone
     * stores it and returns it from getParent.
     */
    public GeoBone(@Nullable GeoBone parent, String name) {
        this.name = name;
    }

    @Override public String getName() { return this.name; }
    @Override public List<GeoBone> getChildBones() { return this.children; }
    public List<GeoCube> getCubes() { return this.cubes; }

    @Override public float getRotX() { return this.rotX; }
    @Override public float getRotY() { return this.rotY; }
    @Override public float getRotZ() { return this.rotZ; }
    @Override public float getPosX() { return this.posX; }
    @Override public float getPosY() { return this.posY; }
    @Override public float getPosZ() { return this.posZ; }
    @Override public float getScaleX() { return this.scaleX; }
    @Override public float getScaleY() { return this.scaleY; }
    @Override public float getScaleZ() { return this.scaleZ; }
    @Override public float getPivotX() { return this.pivotX; }
    @Override public float getPivotY() { return this.pivotY; }
    @Override public float getPivotZ() { return this.pivotZ; }

    @Override public void setRotX(float rotX) { this.rotX = rotX; }
    @Override public void setRotY(float rotY) { this.rotY = rotY; }
    @Override public void setRotZ(float rotZ) { this.rotZ = rotZ; }
    @Override public void setScaleX(float scaleX) { this.scaleX = scaleX; }
    @Override public void setScaleY(float scaleY) { this.scaleY = scaleY; }
    @Override public void setScaleZ(float scaleZ) { this.scaleZ = scaleZ; }
    @Override public void setPivotX(float pivotX) { this.pivotX = pivotX; }
    @Override public void setPivotY(float pivotY) { this.pivotY = pivotY; }
    @Override public void setPivotZ(float pivotZ) { this.pivotZ = pivotZ; }

    @Override public boolean isHidden() { return this.hidden; }
    public boolean isHidingChildren() { return this.childrenHidden; }

    @Override
    public void saveInitialSnapshot() {
        if (this.initialSnapshot == null) {
            this.initialSnapshot = new float[] {this.rotX, this.rotY, this.rotZ, this.posX, this.posY, this.posZ, this.scaleX, this.scaleY, this.scaleZ};
        }
    }

    @Override
    public void resetToInitialSnapshot() {
        if (this.initialSnapshot == null) return;
        float[] s = this.initialSnapshot;
        this.rotX = s[0];
        this.rotY = s[1];
        this.rotZ = s[2];
        this.posX = s[3];
        this.posY = s[4];
        this.posZ = s[5];
        this.scaleX = s[6];
        this.scaleY = s[7];
        this.scaleZ = s[8];
    }

    public boolean isTrackingMatrices() { return this.trackingMatrices; }

    public void setModelSpaceMatrix(Matrix4f matrix) { this.modelSpaceMatrix.set(matrix); }
    public void setLocalSpaceMatrix(Matrix4f matrix) { this.localSpaceMatrix.set(matrix); }
    public void setWorldSpaceMatrix(Matrix4f matrix) { this.worldSpaceMatrix.set(matrix); }

    /** The bone's position in model space, in pixels, with X mirrored as GeckoLib reports it. */
    public Vector3d getModelPosition() {
        Vector4f vec = this.modelSpaceMatrix.transform(new Vector4f(0, 0, 0, 1));
        return new Vector3d(-vec.x() * 16f, vec.y() * 16f, vec.z() * 16f);
    }

    @Override
    public String toString() {
        return "GeoBone{" + this.name + "}";
    }
}
