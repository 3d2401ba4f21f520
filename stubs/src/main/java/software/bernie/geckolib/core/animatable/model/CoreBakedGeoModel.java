// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.core.animatable.model;

import java.util.List;
import java.util.Optional;

public interface CoreBakedGeoModel {
    List<? extends CoreGeoBone> getBones();

    /** True for the blank model used when the geo file is missing. */
    default boolean isPlaceholder() {
        return false;
    }

    /** On a placeholder, the bone of that name, added (empty, top-level, at the origin) if it is not there yet. */
    default CoreGeoBone addPlaceholderBone(String name) {
        return null;
    }

    default Optional<? extends CoreGeoBone> getBone(String name) {
        for (CoreGeoBone bone : getBones()) {
            Optional<? extends CoreGeoBone> found = searchBone(bone, name);
            if (found.isPresent()) return found;
        }
        return Optional.empty();
    }

    private static Optional<? extends CoreGeoBone> searchBone(CoreGeoBone bone, String name) {
        if (bone.getName().equals(name)) return Optional.of(bone);
        for (CoreGeoBone child : bone.getChildBones()) {
            Optional<? extends CoreGeoBone> found = searchBone(child, name);
            if (found.isPresent()) return found;
        }
        return Optional.empty();
    }
}
