// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

/** A baked model part: its cubes, its named children and its pose (pixels and radians). */
public final class ModelPart {
    /** x, y, z */
    public float f_104200_, f_104201_, f_104202_;
    /** xRot, yRot, zRot */
    public float f_104203_, f_104204_, f_104205_;
    /** visible */
    public boolean f_104207_ = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    /** getChild */
    public ModelPart m_171324_(String name) {
        ModelPart part = this.children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public void loadPose(PartPose pose) {
        this.f_104200_ = pose.f_171405_;
        this.f_104201_ = pose.f_171406_;
        this.f_104202_ = pose.f_171407_;
        this.f_104203_ = pose.f_171408_;
        this.f_104204_ = pose.f_171409_;
        this.f_104205_ = pose.f_171410_;
    }

    /** render: this part and its children, 4 vertices per cube face */
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (!this.f_104207_ || (this.cubes.isEmpty() && this.children.isEmpty())) return;
        poseStack.m_85836_();
        m_104299_(poseStack);
        compile(poseStack.m_85850_(), buffer, packedLight, packedOverlay, red, green, blue, alpha);
        for (ModelPart child : this.children.values()) {
            child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }

    /** translateAndRotate */
    public void m_104299_(PoseStack poseStack) {
        // The game's part also scales by its x, y and z scale after rotating; this stub has no
        // scale and only translates and rotates.
        poseStack.m_85837_(this.f_104200_ / 16.0F, this.f_104201_ / 16.0F, this.f_104202_ / 16.0F);
        if (this.f_104203_ != 0.0F || this.f_104204_ != 0.0F || this.f_104205_ != 0.0F) {
            poseStack.m_252781_(new Quaternionf().rotationZYX(this.f_104205_, this.f_104204_, this.f_104203_));
        }
    }

    private void compile(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        Matrix4f matrix = pose.m_252922_();
        Matrix3f normalMatrix = pose.m_252943_();
        for (Cube cube : this.cubes) {
            for (Polygon polygon : cube.polygons) {
                Vector3f normal = normalMatrix.transform(new Vector3f(polygon.normal));
                for (Vertex vertex : polygon.vertices) {
                    Vector4f pos = matrix.transform(new Vector4f(vertex.x / 16.0F, vertex.y / 16.0F, vertex.z / 16.0F, 1.0F));
                    buffer.m_5954_(pos.x(), pos.y(), pos.z(), red, green, blue, alpha, vertex.u, vertex.v, packedOverlay, packedLight, normal.x(), normal.y(), normal.z());
                }
            }
        }
    }

    /** A box with its six textured faces (box UV layout from the texture offset). */
    public static class Cube {
        private final Polygon[] polygons;

        public Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth,
                    float growX, float growY, float growZ, boolean mirror, float texWidth, float texHeight) {
            float minX = x - growX, minY = y - growY, minZ = z - growZ;
            float maxX = x + width + growX, maxY = y + height + growY, maxZ = z + depth + growZ;
            // In the game a mirrored cube also reverses each face's vertex order and negates its
            // normal's x; this stub only swaps the x bounds, so winding and normals stay
            // unmirrored.
            if (mirror) {
                float t = maxX;
                maxX = minX;
                minX = t;
            }
            float[] c0 = {minX, minY, minZ}, c1 = {maxX, minY, minZ}, c2 = {maxX, maxY, minZ}, c3 = {minX, maxY, minZ};
            float[] c4 = {minX, minY, maxZ}, c5 = {maxX, minY, maxZ}, c6 = {maxX, maxY, maxZ}, c7 = {minX, maxY, maxZ};
            float u0 = texU, u1 = texU + depth, u2 = texU + depth + width, u3 = texU + depth + width + width;
            float u4 = texU + depth + width + depth, u5 = texU + depth + width + depth + width;
            float v0 = texV, v1 = texV + depth, v2 = texV + depth + height;
            this.polygons = new Polygon[] {
                    new Polygon(new float[][] {c5, c4, c0, c1}, u1, v0, u2, v1, texWidth, texHeight, new float[] {0, -1, 0}),
                    new Polygon(new float[][] {c2, c3, c7, c6}, u2, v1, u3, v0, texWidth, texHeight, new float[] {0, 1, 0}),
                    new Polygon(new float[][] {c0, c4, c7, c3}, u0, v1, u1, v2, texWidth, texHeight, new float[] {-1, 0, 0}),
                    new Polygon(new float[][] {c1, c0, c3, c2}, u1, v1, u2, v2, texWidth, texHeight, new float[] {0, 0, -1}),
                    new Polygon(new float[][] {c5, c1, c2, c6}, u2, v1, u4, v2, texWidth, texHeight, new float[] {1, 0, 0}),
                    new Polygon(new float[][] {c4, c5, c6, c7}, u4, v1, u5, v2, texWidth, texHeight, new float[] {0, 0, 1})
            };
        }
    }

    static final class Polygon {
        final Vertex[] vertices;
        final Vector3f normal;

        Polygon(float[][] corners, float uA, float vA, float uB, float vB, float texWidth, float texHeight, float[] normal) {
            this.vertices = new Vertex[] {
                    new Vertex(corners[0], uB / texWidth, vA / texHeight),
                    new Vertex(corners[1], uA / texWidth, vA / texHeight),
                    new Vertex(corners[2], uA / texWidth, vB / texHeight),
                    new Vertex(corners[3], uB / texWidth, vB / texHeight)
            };
            this.normal = new Vector3f(normal[0], normal[1], normal[2]);
        }
    }

    static final class Vertex {
        final float x, y, z, u, v;

        Vertex(float[] pos, float u, float v) {
            this.x = pos[0];
            this.y = pos[1];
            this.z = pos[2];
            this.u = u;
            this.v = v;
        }
    }
}
