// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

/** A recording vertex consumer: keeps every finished vertex (position, colour, uv, overlay, light, normal). */
public class BufferBuilder implements VertexConsumer {
    private final List<Vertex> vertices = new ArrayList<>();
    private double x, y, z;
    private int red = 255, green = 255, blue = 255, alpha = 255;
    private float u, v;
    private int overlayU, overlayV, lightU, lightV;
    private float normalX, normalY, normalZ;

    public BufferBuilder() {
    }

    @Override
    public VertexConsumer m_5483_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    @Override
    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        return this;
    }

    @Override
    public VertexConsumer m_7421_(float u, float v) {
        this.u = u;
        this.v = v;
        return this;
    }

    @Override
    public VertexConsumer m_7122_(int u, int v) {
        this.overlayU = u;
        this.overlayV = v;
        return this;
    }

    @Override
    public VertexConsumer m_7120_(int u, int v) {
        this.lightU = u;
        this.lightV = v;
        return this;
    }

    @Override
    public VertexConsumer m_5601_(float x, float y, float z) {
        this.normalX = x;
        this.normalY = y;
        this.normalZ = z;
        return this;
    }

    /**
     * Unset elements keep the previous vertex's values, whereas the game's builder throws when a
     * vertex misses an element of its format.
     */
    @Override
    public void m_5752_() {
        this.vertices.add(new Vertex(this.x, this.y, this.z, this.alpha << 24 | this.red << 16 | this.green << 8 | this.blue,
                this.u, this.v, this.overlayU | this.overlayV << 16, this.lightU | this.lightV << 16, this.normalX, this.normalY, this.normalZ));
    }

    public int vertexCount() {
        return this.vertices.size();
    }

    /** One finished vertex; colour is packed ARGB, overlay and light are packed as u | v << 16. */
    public record Vertex(double x, double y, double z, int color, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ) {
    }
}
