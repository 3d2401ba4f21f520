// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

/** One box of a part definition, baked into a {@link ModelPart.Cube} for a texture size. */
public final class CubeDefinition {
    private final float originX, originY, originZ;
    private final float width, height, depth;
    private final CubeDeformation grow;
    private final boolean mirror;
    private final int texU, texV;

    CubeDefinition(int texU, int texV, float originX, float originY, float originZ, float width, float height, float depth, CubeDeformation grow, boolean mirror) {
        this.texU = texU;
        this.texV = texV;
        this.originX = originX;
        this.originY = originY;
        this.originZ = originZ;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.grow = grow;
        this.mirror = mirror;
    }

    /** bake */
    public ModelPart.Cube m_171455_(int texWidth, int texHeight) {
        // The game multiplies the texture size by a UV scale; this stub has none.
        return new ModelPart.Cube(this.texU, this.texV, this.originX, this.originY, this.originZ, this.width, this.height, this.depth,
                this.grow.growX, this.grow.growY, this.grow.growZ, this.mirror, texWidth, texHeight);
    }
}
