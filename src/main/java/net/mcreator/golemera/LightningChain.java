/*
 * Draws a jagged beam between two points as a chain of square tubes written to the
 * RenderType.m_110502_ buffer, all inside the constructor. generateSmoothPath builds segments+1
 * points whose offsets carry over from point to point, renderLightning turns each pair of
 * consecutive points into a tapered box of four quads plus joining quads, and renderQuad writes
 * the four vertices of each quad with the pose matrix, packed color and light. Offsets come from
 * one static Random shared by every instance, so each new instance draws a different path.
 */
package net.mcreator.golemera;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.awt.Color;
import java.util.Random;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class LightningChain {

        /**
         * A single generator serves every instance; no seed is set, so two beams between the same
         * points come out different.
         */
        private static final Random RANDOM = new Random();

        /**
         * segments must be at least 1 for start and end to land in separate points; the path's
         * jitter is fixed at 0.5.
         */
        public LightningChain(PoseStack poseStack, MultiBufferSource buffer, int light,
                              Vec3 start, Vec3 end, float thickness, Color color, int segments, boolean doubleLayer) {

            // Genera percorso smooth
            Vec3[] path = generateSmoothPath(start, end, segments, 0.5f);

            // Renderizza il fulmine principale
            renderLightning(poseStack, buffer, path, thickness, color, light);

            // Layer interno più sottile e trasparente (opzionale)
            if (doubleLayer) {
                // The second pass reuses the same path at half thickness with alpha halved by
                // integer division, e.g. 255 becomes 127.
                renderLightning(poseStack, buffer, path, thickness * 0.5f,
                        new Color(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha() / 2), light);
            }
        }

        // Genera un percorso smooth per i fulmini
        private Vec3[] generateSmoothPath(Vec3 start, Vec3 end, int segments, float jitter) {
            // Endpoints are fixed, so only interior points get offsets; with segments 1 the path
            // is a straight two-point line.
            Vec3[] points = new Vec3[segments + 1];
            points[0] = start;
            points[segments] = end;

            // Genera punti intermedi con movimento fluido
            float lastOffsetX = 0, lastOffsetY = 0, lastOffsetZ = 0;

            for (int i = 1; i < segments; i++) {
                // progress is i/segments, e.g. segments 4 gives 0.25, 0.5 and 0.75 for the three
                // interior points.
                float progress = i / (float) segments;

                // Punto lineare interpolato
                Vec3 linear = start.m_165921_(end, progress);

                // aggiungiamo un offset smooth per evitare giunture brusche
                float offsetX = lastOffsetX * 0.6f + (RANDOM.nextFloat() - 0.5f) * jitter;
                // Each axis keeps part of the previous offset (X 0.6, Y 0.7, Z 0.8) and adds a
                // random part scaled by jitter times 1, 0.8 and 0.6. With jitter 0.5 the new X
                // part lies in -0.25..0.25; e.g. last X 0.2 and a draw of 0.9 give 0.12 + 0.2 =
                // 0.32.
                float offsetY = lastOffsetY * 0.7f + (RANDOM.nextFloat() - 0.5f) * jitter * 0.8f;
                float offsetZ = lastOffsetZ * 0.8f + (RANDOM.nextFloat() - 0.5f) * jitter * 0.6f;

                // Carrying the offsets forward keeps neighbouring points close, which avoids sharp
                // kinks.
                lastOffsetX = offsetX;
                lastOffsetY = offsetY;
                lastOffsetZ = offsetZ;

                // Applica l'offset smooth
                points[i] = linear.m_82520_(offsetX, offsetY, offsetZ);
            }

            return points;
        }

        private void renderLightning(PoseStack poseStack, MultiBufferSource buffer,
                                     Vec3[] points, float thickness, Color color, int light) {
            // One buffer and one matrix serve every quad of this layer.
            VertexConsumer vertexBuilder = buffer.m_6299_(RenderType.m_110502_());
            Matrix4f matrix = poseStack.m_85850_().m_252922_();

            Vec3 prevDir = null;
            // Holds the previous segment's starting ring; it is null on the first segment, so no
            // joining quads are drawn there.
            Vec3[] prevCorners = null;

            for (int i = 0; i < points.length - 1; i++) {
                Vec3 current = points[i];
                Vec3 next = points[i + 1];

                // Calcola spessore che diminuisce verso la fine
                float progress = i / (float) (points.length - 1);
                // progress equals i/segments, so with 4 segments the widths are t, 0.75t, 0.5t and
                // 0.25t; both ends of a segment use the same value, so the width steps down from
                // one segment to the next.
                float currentThickness = thickness * (1.0f - progress); // Assottigliamento lineare

                Vec3 dir = next.m_82546_(current).m_82541_();

                // Crea vettori perpendicolari
                Vec3 ortho1 = new Vec3(dir.f_82480_, -dir.f_82479_, 0).m_82541_();
                // (y, -x, 0) vanishes when the direction is parallel to the z axis, so a second
                // candidate is used. Example: dir (0,0,1) gives a zero first candidate, the
                // fallback (1,0,0), and ortho2 = dir × ortho1 = (0,1,0).
                if (ortho1.m_82556_() < 0.01) {
                    ortho1 = new Vec3(dir.f_82481_, 0, -dir.f_82479_).m_82541_();
                }
                // The cross product is perpendicular to both dir and ortho1, completing the frame
                // for the tube's cross-section.
                Vec3 ortho2 = dir.m_82537_(ortho1).m_82541_();

                // Definisci 8 vertici per un tubo rettangolare
                Vec3[] corners = new Vec3[4];
                // The corners are offset by ±ortho1 ±ortho2, each scaled by currentThickness, in
                // the order (+,+), (+,−), (−,−), (−,+), so adjacent indices share an edge of the
                // square.
                corners[0] = current.m_82549_(ortho1.m_82490_(currentThickness)).m_82549_(ortho2.m_82490_(currentThickness));
                corners[1] = current.m_82549_(ortho1.m_82490_(currentThickness)).m_82546_(ortho2.m_82490_(currentThickness));
                corners[2] = current.m_82546_(ortho1.m_82490_(currentThickness)).m_82546_(ortho2.m_82490_(currentThickness));
                corners[3] = current.m_82546_(ortho1.m_82490_(currentThickness)).m_82549_(ortho2.m_82490_(currentThickness));

                Vec3[] nextCorners = new Vec3[4];
                // The same offsets around next keep the box straight, with equal ends.
                nextCorners[0] = next.m_82549_(ortho1.m_82490_(currentThickness)).m_82549_(ortho2.m_82490_(currentThickness));
                nextCorners[1] = next.m_82549_(ortho1.m_82490_(currentThickness)).m_82546_(ortho2.m_82490_(currentThickness));
                nextCorners[2] = next.m_82546_(ortho1.m_82490_(currentThickness)).m_82546_(ortho2.m_82490_(currentThickness));
                nextCorners[3] = next.m_82546_(ortho1.m_82490_(currentThickness)).m_82549_(ortho2.m_82490_(currentThickness));

                // Disegna 4 facce del tubo
                renderQuad(vertexBuilder, matrix,
                        corners[0], corners[1],
                        nextCorners[1], nextCorners[0],
                        color, light);

                // Each side face pairs corner j with corner j+1 on both rings; the fourth face
                // wraps from 3 back to 0.
                renderQuad(vertexBuilder, matrix,
                        corners[1], corners[2],
                        nextCorners[2], nextCorners[1],
                        color, light);

                renderQuad(vertexBuilder, matrix,
                        corners[2], corners[3],
                        nextCorners[3], nextCorners[2],
                        color, light);

                renderQuad(vertexBuilder, matrix,
                        corners[3], corners[0],
                        nextCorners[0], nextCorners[3],
                        color, light);

                // Cap tra segmenti
                if (prevCorners != null) {
                    // Connetti con il segmento precedente
                    for (int j = 0; j < 4; j++) {
                        // The modulo wraps index 3 to 0 so the ring closes.
                        int nextJ = (j + 1) % 4;
                        // Joins each side of the previous segment's starting ring to the same side
                        // of this segment's starting ring.
                        renderQuad(vertexBuilder, matrix,
                                prevCorners[j], prevCorners[nextJ],
                                corners[nextJ], corners[j],
                                color, light);
                    }
                }

                // The starting ring, not nextCorners, is carried into the next iteration.
                prevCorners = corners;
            }
        }

        // Helper per disegnare un quad
        private void renderQuad(VertexConsumer buffer, Matrix4f matrix,
                                Vec3 v1, Vec3 v2, Vec3 v3, Vec3 v4, Color color, int light) {
            // Each vertex takes the pose matrix, its position cast to float, the packed ARGB int
            // from getRGB and the light value, then m_5752_ closes it; the vertices go in the
            // order given, so the winding follows the callers' corner order.
            buffer.m_252986_(matrix, (float)v1.f_82479_, (float)v1.f_82480_, (float)v1.f_82481_)
                    .m_193479_(color.getRGB()).m_85969_(light).m_5752_();
            buffer.m_252986_(matrix, (float)v2.f_82479_, (float)v2.f_82480_, (float)v2.f_82481_)
                    .m_193479_(color.getRGB()).m_85969_(light).m_5752_();
            buffer.m_252986_(matrix, (float)v3.f_82479_, (float)v3.f_82480_, (float)v3.f_82481_)
                    .m_193479_(color.getRGB()).m_85969_(light).m_5752_();
            buffer.m_252986_(matrix, (float)v4.f_82479_, (float)v4.f_82480_, (float)v4.f_82481_)
                    .m_193479_(color.getRGB()).m_85969_(light).m_5752_();
        }
    }
