// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

/**
 * How a batch of vertices is drawn: a named kind (entity_cutout, eyes, lightning...) and, for
 * textured kinds, its texture. The same kind and texture always give the same instance.
 */
public class RenderType {
    private static final Map<String, RenderType> TYPES = new HashMap<>();
    private final String name;
    @Nullable
    private final ResourceLocation texture;

    protected RenderType(String name, @Nullable ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    private static synchronized RenderType of(String name, @Nullable ResourceLocation texture) {
        return TYPES.computeIfAbsent(name + "|" + texture, key -> new RenderType(name, texture));
    }

    /** entitySolid */
    public static RenderType m_110446_(ResourceLocation texture) {
        return of("entity_solid", texture);
    }

    /** entityCutout */
    public static RenderType m_110452_(ResourceLocation texture) {
        return of("entity_cutout", texture);
    }

    /** entityCutoutNoCull */
    public static RenderType m_110458_(ResourceLocation texture) {
        return of("entity_cutout_no_cull", texture);
    }

    /** entityTranslucent */
    public static RenderType m_110473_(ResourceLocation texture) {
        return of("entity_translucent", texture);
    }

    /** eyes (emissive, drawn over the model) */
    public static RenderType m_110488_(ResourceLocation texture) {
        return of("eyes", texture);
    }

    /** lightning (untextured, additive) */
    public static RenderType m_110502_() {
        return of("lightning", null);
    }

    @Nullable
    public ResourceLocation texture() {
        return this.texture;
    }

    @Override
    public String toString() {
        return this.texture == null ? this.name : this.name + "(" + this.texture + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RenderType other && this.name.equals(other.name) && Objects.equals(this.texture, other.texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.texture);
    }
}
