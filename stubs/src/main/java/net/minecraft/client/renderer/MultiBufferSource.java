// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Hands out the vertex consumer for each render type. */
public interface MultiBufferSource {
    /** getBuffer */
    VertexConsumer m_6299_(RenderType renderType);

    /**
     * The recording buffer source: one {@link BufferBuilder} per render type, in the order the
     * types were first asked for, so the vertices each type received can be counted. A texture
     * that is not on the class path (assets/&lt;ns&gt;/&lt;path&gt;) is reported once and drawn
     * anyway, as a blank placeholder.
     */
    class BufferSource implements MultiBufferSource {
        private static final Logger LOGGER = LoggerFactory.getLogger("Render");
        private static final Set<ResourceLocation> MISSING_TEXTURES = new LinkedHashSet<>();
        private static final Set<ResourceLocation> CHECKED_TEXTURES = new LinkedHashSet<>();
        private final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

        public BufferSource() {
        }

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            checkTexture(renderType.texture());
            // Buffers here are kept and never drawn; the game's source ends the previous shared
            // batch when another type is requested.
            return this.buffers.computeIfAbsent(renderType, type -> new BufferBuilder());
        }

        /** Vertices received per render type, in first-use order. */
        public Map<RenderType, Integer> vertexCounts() {
            Map<RenderType, Integer> counts = new LinkedHashMap<>();
            this.buffers.forEach((type, buffer) -> counts.put(type, buffer.vertexCount()));
            return counts;
        }

        public int totalVertices() {
            int total = 0;
            for (BufferBuilder buffer : this.buffers.values()) total += buffer.vertexCount();
            return total;
        }

        private static void checkTexture(ResourceLocation texture) {
            if (texture == null) return;
            synchronized (CHECKED_TEXTURES) {
                if (!CHECKED_TEXTURES.add(texture)) return;
                String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                if (loader == null) loader = BufferSource.class.getClassLoader();
                if (loader.getResource(path) == null && !texture.m_135815_().startsWith("textures/atlas/")) {
                    MISSING_TEXTURES.add(texture);
                    LOGGER.warn("Missing texture {} (blank placeholder used)", texture);
                }
            }
        }
    }
}
