// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.cache.object;

import java.util.List;

import org.joml.Vector3f;

/**
 * One cube of a bone: its faces (four corners each, in blocks, X mirrored as GeckoLib bakes it),
 * its pivot (pixels) and rotation (radians).
 */
public record GeoCube(List<Quad> quads, Vector3f pivot, Vector3f rotation, double inflate) {
    /** A face: corner positions in blocks, their texture coordinates (0..1) and the face normal. */
    public record Quad(Vector3f[] positions, float[][] uvs, Vector3f normal) {
    }
}
