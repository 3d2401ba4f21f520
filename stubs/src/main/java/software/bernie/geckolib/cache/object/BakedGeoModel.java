// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.joml.Vector3f;

import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.core.animatable.model.CoreBakedGeoModel;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

/**
 * A model baked from a geo file: its top-level bones. The placeholder used for a missing geo file
 * (or one without bones) starts with one bone, "placeholder", and gains one for each name the code
 * looks up; each holds a placeholder cube.
 */
public class BakedGeoModel implements CoreBakedGeoModel {
    private final List<GeoBone> topLevelBones;
    private final boolean placeholder;

    public BakedGeoModel(List<GeoBone> topLevelBones) {
        this(topLevelBones, false);
    }

    private BakedGeoModel(List<GeoBone> topLevelBones, boolean placeholder) {
        this.topLevelBones = topLevelBones;
        this.placeholder = placeholder;
    }

    public static BakedGeoModel placeholder() {
        BakedGeoModel model = new BakedGeoModel(new ArrayList<>(), true);
        model.addPlaceholderBone("placeholder");
        return model;
    }

    public List<GeoBone> topLevelBones() {
        return this.topLevelBones;
    }

    @Override
    public List<GeoBone> getBones() {
        return this.topLevelBones;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Optional<GeoBone> getBone(String name) {
        return (Optional<GeoBone>) CoreBakedGeoModel.super.getBone(name);
    }

    @Override
    public boolean isPlaceholder() {
        return this.placeholder;
    }

    @Override
    public CoreGeoBone addPlaceholderBone(String name) {
        if (!this.placeholder) return null;
        Optional<GeoBone> existing = getBone(name);
        if (existing.isPresent()) return existing.get();
        GeoBone bone = new GeoBone(null, name);
        bone.getCubes().add(GeckoLibCache.placeholderCube(new Vector3f()));
        this.topLevelBones.add(bone);
        return bone;
    }
}
