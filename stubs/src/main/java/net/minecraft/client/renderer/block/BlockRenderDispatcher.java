// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.renderer.block;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/** Draws single block states as a full unit cube (0..1 on each axis) from the block atlas. */
public class BlockRenderDispatcher {
    /** The six faces: four corners each (x, y, z), then the face normal. */
    private static final float[][][] FACES = {
            {{0, 0, 1}, {0, 0, 0}, {1, 0, 0}, {1, 0, 1}, {0, -1, 0}},
            {{0, 1, 0}, {0, 1, 1}, {1, 1, 1}, {1, 1, 0}, {0, 1, 0}},
            {{1, 1, 0}, {1, 0, 0}, {0, 0, 0}, {0, 1, 0}, {0, 0, -1}},
            {{0, 1, 1}, {0, 0, 1}, {1, 0, 1}, {1, 1, 1}, {0, 0, 1}},
            {{0, 1, 0}, {0, 0, 0}, {0, 0, 1}, {0, 1, 1}, {-1, 0, 0}},
            {{1, 1, 1}, {1, 0, 1}, {1, 0, 0}, {1, 1, 0}, {1, 0, 0}}
    };
    private static final float[][] UVS = {{0, 0}, {0, 1}, {1, 1}, {1, 0}};
    private final List<BlockState> rendered = new ArrayList<>();

    public BlockRenderDispatcher() {
    }

    /** renderSingleBlock: only states whose render shape is MODEL draw anything. */
    public void m_110912_(BlockState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        if (state == null || state.m_60799_() != RenderShape.MODEL) return;
        this.rendered.add(state);
        // Always entity_solid and a full cube here; the game uses the state's baked model and its
        // block layer render type.
        VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_110446_(TextureAtlas.f_118259_));
        Matrix4f pose = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();
        for (float[][] face : FACES) {
            float[] n = face[4];
            for (int i = 0; i < 4; i++) {
                float[] p = face[i];
                consumer.m_252986_(pose, p[0], p[1], p[2]).m_6122_(255, 255, 255, 255).m_7421_(UVS[i][0], UVS[i][1])
                        .m_86008_(packedOverlay).m_85969_(packedLight).m_252939_(normal, n[0], n[1], n[2]).m_5752_();
            }
        }
    }
}
