// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.cache;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.cache.object.GeoCube;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.loading.JsonReader;
import software.bernie.geckolib.loading.object.BakedAnimations;

/**
 * Loads and keeps the baked models (geo/*.geo.json) and animations (animations/*.animation.json)
 * from the class path, at assets/&lt;namespace&gt;/&lt;path&gt;. A missing or unreadable file is
 * reported once and replaced: a model by a blank placeholder, animations by an empty set.
 * Missing art stands as Minecraft's own "missing model" does: a bone without cubes (every bone of a
 * blank placeholder too) gets one placeholder cube of 16 units (a block) centred on its pivot, and a
 * model without bones is a blank placeholder.
 */
public final class GeckoLibCache {
    private static final Logger LOGGER = LoggerFactory.getLogger("GeckoLib");
    private static final Map<ResourceLocation, BakedGeoModel> MODELS = new HashMap<>();
    private static final Map<ResourceLocation, BakedAnimations> ANIMATIONS = new HashMap<>();
    private static final Set<String> MISSING = new LinkedHashSet<>();

    private GeckoLibCache() {}

    /**
     * Models are read from the class path the first time a location is asked for and then kept for
     * the life of the process. GeckoLib itself fills its cache from the resource manager on each
     * resource reload, so a file edited after first use is not picked up here.
     */
    public static synchronized BakedGeoModel getBakedModel(ResourceLocation location) {
        return MODELS.computeIfAbsent(location, GeckoLibCache::loadModel);
    }

    /**
     * Animations are cached the same way as models, on first request and never reloaded, unlike
     * GeckoLib, which rebuilds its animation cache on every resource reload.
     */
    public static synchronized BakedAnimations getBakedAnimations(ResourceLocation location) {
        return ANIMATIONS.computeIfAbsent(location, GeckoLibCache::loadAnimations);
    }

    public static synchronized void reportMissingAnimation(ResourceLocation file, String name) {
        if (MISSING.add(file + "#" + name)) {
            LOGGER.warn("Unable to find animation: {} in {}", name, file);
        }
    }

    private static Object readJson(ResourceLocation location) {
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = GeckoLibCache.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) {
                // A missing file gives null and one warning per location. Callers then use a
                // placeholder model or an empty animation set, whereas GeckoLib has no placeholder
                // model to fall back on.
                if (MISSING.add(location.toString())) LOGGER.warn("Missing GeckoLib file {} ({}); a blank placeholder is used", location, path);
                return null;
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonReader.parse(reader);
            }
        } catch (Exception e) {
            if (MISSING.add(location.toString())) LOGGER.warn("Unreadable GeckoLib file {}: {}; a blank placeholder is used", location, e.toString());
            return null;
        }
    }

    private static BakedGeoModel loadModel(ResourceLocation location) {
        Object json = readJson(location);
        Map<String, Object> geometry = findGeometry(json);
        if (geometry == null) {
            if (json != null && MISSING.add(location.toString())) LOGGER.warn("No geometry in {}; a blank placeholder is used", location);
            // A file with no usable geometry, or one with no named bones, becomes the placeholder
            // model here instead of failing to load as it would in GeckoLib.
            return BakedGeoModel.placeholder();
        }
        Map<String, Object> description = map(geometry.get("description"));
        float texWidth = (float) number(description == null ? null : description.get("texture_width"), 64);
        float texHeight = (float) number(description == null ? null : description.get("texture_height"), 64);
        Map<String, GeoBone> bones = new LinkedHashMap<>();
        Map<String, String> parents = new HashMap<>();
        List<Object> boneList = list(geometry.get("bones"));
        for (Object entry : boneList) {
            Map<String, Object> boneJson = map(entry);
            if (boneJson == null || !(boneJson.get("name") instanceof String name)) continue;
            if (boneJson.get("parent") instanceof String parent) parents.put(name, parent);
        }
        List<GeoBone> topLevel = new ArrayList<>();
        for (Object entry : boneList) {
            Map<String, Object> boneJson = map(entry);
            if (boneJson == null || !(boneJson.get("name") instanceof String)) continue;
            bakeBone(boneJson, boneList, parents, bones, topLevel, texWidth, texHeight);
        }
        return topLevel.isEmpty() ? BakedGeoModel.placeholder() : new BakedGeoModel(topLevel);
    }

    private static GeoBone bakeBone(Map<String, Object> boneJson, List<Object> boneList, Map<String, String> parents, Map<String, GeoBone> bones,
                                    List<GeoBone> topLevel, float texWidth, float texHeight) {
        String name = (String) boneJson.get("name");
        GeoBone existing = bones.get(name);
        if (existing != null) return existing;
        GeoBone parent = null;
        String parentName = parents.get(name);
        if (parentName != null) {
            for (Object entry : boneList) {
                Map<String, Object> candidate = map(entry);
                if (candidate != null && parentName.equals(candidate.get("name")) && !parentName.equals(name)) {
                    parent = bakeBone(candidate, boneList, parents, bones, topLevel, texWidth, texHeight);
                    break;
                }
            }
        }
        GeoBone bone = new GeoBone(parent, name);
        bones.put(name, bone);
        Vector3f pivot = vector(boneJson.get("pivot"));
        bone.updatePivot(-pivot.x, pivot.y, pivot.z);
        Vector3f rotation = vector(boneJson.get("rotation"));
        bone.updateRotation((float) Math.toRadians(-rotation.x), (float) Math.toRadians(-rotation.y), (float) Math.toRadians(rotation.z));
        double boneInflate = number(boneJson.get("inflate"), 0);
        for (Object cubeEntry : list(boneJson.get("cubes"))) {
            Map<String, Object> cubeJson = map(cubeEntry);
            if (cubeJson != null) bone.getCubes().add(bakeCube(cubeJson, boneInflate, texWidth, texHeight));
        }
        // A bone with no cubes gets a 16-unit placeholder cube centred on its pivot, so it is
        // visible. In GeckoLib such a bone holds no cubes and draws nothing.
        if (bone.getCubes().isEmpty()) bone.getCubes().add(placeholderCube(pivot));
        if (parent != null) parent.getChildBones().add(bone);
        else topLevel.add(bone);
        return bone;
    }

    /** The placeholder cube for a bone without cubes: 16 units, centred on the pivot (pixels, as the file writes it). */
    public static GeoCube placeholderCube(Vector3f pivot) {
        return bakeCube(Map.of("origin", List.of(pivot.x - 8, pivot.y - 8, pivot.z - 8), "size", List.of(16, 16, 16)), 0, 64, 64);
    }

    private static GeoCube bakeCube(Map<String, Object> cubeJson, double boneInflate, float texWidth, float texHeight) {
        Vector3f origin = vector(cubeJson.get("origin"));
        Vector3f size = vector(cubeJson.get("size"));
        float inflate = (float) number(cubeJson.get("inflate"), boneInflate);
        float x0 = (-(origin.x + size.x) - inflate) / 16f, y0 = (origin.y - inflate) / 16f, z0 = (origin.z - inflate) / 16f;
        float x1 = (-origin.x + inflate) / 16f, y1 = (origin.y + size.y + inflate) / 16f, z1 = (origin.z + size.z + inflate) / 16f;
        Vector3f[] c = {
                new Vector3f(x0, y0, z0), new Vector3f(x1, y0, z0), new Vector3f(x1, y1, z0), new Vector3f(x0, y1, z0),
                new Vector3f(x0, y0, z1), new Vector3f(x1, y0, z1), new Vector3f(x1, y1, z1), new Vector3f(x0, y1, z1)
        };
        Object[][] faces = {
                {"north", new Vector3f[] {c[1], c[0], c[3], c[2]}, new Vector3f(0, 0, -1)},
                {"south", new Vector3f[] {c[4], c[5], c[6], c[7]}, new Vector3f(0, 0, 1)},
                {"east", new Vector3f[] {c[0], c[4], c[7], c[3]}, new Vector3f(-1, 0, 0)},
                {"west", new Vector3f[] {c[5], c[1], c[2], c[6]}, new Vector3f(1, 0, 0)},
                {"up", new Vector3f[] {c[2], c[3], c[7], c[6]}, new Vector3f(0, 1, 0)},
                {"down", new Vector3f[] {c[5], c[4], c[0], c[1]}, new Vector3f(0, -1, 0)}
        };
        Object uvJson = cubeJson.get("uv");
        Map<String, Object> perFace = map(uvJson);
        List<Object> boxUv = list(uvJson);
        float u = boxUv.size() >= 2 ? (float) number(boxUv.get(0), 0) : 0;
        float v = boxUv.size() >= 2 ? (float) number(boxUv.get(1), 0) : 0;
        float sx = size.x, sy = size.y, sz = size.z;
        Map<String, float[]> boxRects = Map.of(
                "up", new float[] {u + sz, v, sx, sz},
                "down", new float[] {u + sz + sx, v, sx, sz},
                "east", new float[] {u, v + sz, sz, sy},
                "north", new float[] {u + sz, v + sz, sx, sy},
                "west", new float[] {u + sz + sx, v + sz, sz, sy},
                "south", new float[] {u + sz + sx + sz, v + sz, sx, sy});
        List<GeoCube.Quad> quads = new ArrayList<>();
        for (Object[] face : faces) {
            String faceName = (String) face[0];
            float[] rect;
            if (perFace != null) {
                Map<String, Object> faceJson = map(perFace.get(faceName));
                if (faceJson == null) continue;
                List<Object> faceUv = list(faceJson.get("uv"));
                List<Object> faceSize = list(faceJson.get("uv_size"));
                rect = new float[] {
                        faceUv.size() >= 2 ? (float) number(faceUv.get(0), 0) : 0, faceUv.size() >= 2 ? (float) number(faceUv.get(1), 0) : 0,
                        faceSize.size() >= 2 ? (float) number(faceSize.get(0), 0) : 0, faceSize.size() >= 2 ? (float) number(faceSize.get(1), 0) : 0};
            } else {
                rect = boxRects.get(faceName);
            }
            float ua = rect[0] / texWidth, va = rect[1] / texHeight, ub = (rect[0] + rect[2]) / texWidth, vb = (rect[1] + rect[3]) / texHeight;
            float[][] uvs = {{ub, vb}, {ua, vb}, {ua, va}, {ub, va}};
            quads.add(new GeoCube.Quad((Vector3f[]) face[1], uvs, (Vector3f) face[2]));
        }
        Vector3f pivot = vector(cubeJson.get("pivot"));
        Vector3f rotation = vector(cubeJson.get("rotation"));
        return new GeoCube(quads, new Vector3f(-pivot.x, pivot.y, pivot.z),
                new Vector3f((float) Math.toRadians(-rotation.x), (float) Math.toRadians(-rotation.y), (float) Math.toRadians(rotation.z)), inflate);
    }

    private static BakedAnimations loadAnimations(ResourceLocation location) {
        Map<String, Animation> animations = new LinkedHashMap<>();
        Map<String, Object> json = map(readJson(location));
        Map<String, Object> all = json == null ? null : map(json.get("animations"));
        if (all != null) {
            for (Map.Entry<String, Object> entry : all.entrySet()) {
                Map<String, Object> animation = map(entry.getValue());
                if (animation == null) continue;
                double seconds = animation.containsKey("animation_length") ? number(animation.get("animation_length"), 0) : lastKeyframe(animation);
                animations.put(entry.getKey(), new Animation(entry.getKey(), seconds * 20.0, Animation.LoopType.fromJson(animation.get("loop"))));
            }
        }
        return new BakedAnimations(animations);
    }

    /** The latest keyframe time (seconds) in the animation's bone channels and effect timelines. */
    private static double lastKeyframe(Map<String, Object> animation) {
        double last = 0;
        Map<String, Object> bones = map(animation.get("bones"));
        if (bones != null) {
            for (Object bone : bones.values()) {
                Map<String, Object> channels = map(bone);
                if (channels == null) continue;
                for (Object channel : channels.values()) last = Math.max(last, maxKey(map(channel)));
            }
        }
        for (String timeline : new String[] {"sound_effects", "particle_effects", "timeline"}) {
            last = Math.max(last, maxKey(map(animation.get(timeline))));
        }
        return last;
    }

    private static double maxKey(Map<String, Object> keyframes) {
        double last = 0;
        if (keyframes == null) return last;
        for (String key : keyframes.keySet()) {
            try {
                last = Math.max(last, Double.parseDouble(key));
            } catch (NumberFormatException ignored) {
            }
        }
        return last;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> findGeometry(Object json) {
        Map<String, Object> root = map(json);
        if (root == null) return null;
        List<Object> geometries = list(root.get("minecraft:geometry"));
        if (!geometries.isEmpty()) return map(geometries.get(0));
        for (Map.Entry<String, Object> entry : root.entrySet()) {
            if (entry.getKey().startsWith("geometry.") && entry.getValue() instanceof Map) return (Map<String, Object>) entry.getValue();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : List.of();
    }

    private static double number(Object value, double fallback) {
        return value instanceof Number n ? n.doubleValue() : fallback;
    }

    private static Vector3f vector(Object value) {
        List<Object> values = list(value);
        if (values.size() < 3) return new Vector3f();
        return new Vector3f((float) number(values.get(0), 0), (float) number(values.get(1), 0), (float) number(values.get(2), 0));
    }
}
