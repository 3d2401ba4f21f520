/*
 * Renders the large fireball as a single textured square that always faces the camera. The render
 * method scales the pose by two and turns it to the camera's orientation. It then passes the final
 * matrix to a helper that emits the four corners with full white colour, the given light and a
 * fixed normal. The texture is held in one render type, created once and reused for every
 * fireball.
 */
package net.mcreator.golemera.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.golemera.entity.BigFireballEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class BigFireballRenderer extends EntityRenderer<BigFireballEntity> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("golemera:textures/entities/fireball.png");
    /**
     * Built once when the class loads rather than every frame, since the texture never changes.
     */
    private static final RenderType RENDER_TYPE = RenderType.m_110458_(TEXTURE);

    public BigFireballRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(BigFireballEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLightIn) {
        poseStack.m_85836_();

        // 设置大球大小
        float scale = 2.0F; // 调整大小倍数
        // With the quad's half-size of 0.5, the fireball spans 2 × 0.5 × 2 = 2 blocks across.
        poseStack.m_85841_(scale, scale, scale);

        // 使用摄像机朝向确保总是面向摄像机
        poseStack.m_252781_(this.f_114476_.m_253208_());
        // 旋转180度翻转纹理
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        // 获取顶点消费者
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RENDER_TYPE);
        PoseStack.Pose pose = poseStack.m_85850_();
        // The quad's corners are transformed by this matrix, so all scaling and rotation above
        // must happen before it is read.
        Matrix4f matrix4f = pose.m_252922_();

        // 渲染火球面片
        renderFireball(vertexConsumer, matrix4f, packedLightIn);

        // Pops before the parent call so the parent does not draw with the fireball's scale and
        // rotation.
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLightIn);
    }

    /**
     * Emits one quad centred on the origin, with corners listed counter-clockwise from
     * bottom-left; each chain must end with m_5752_ to close that vertex before the next one
     * begins.
     */
    private void renderFireball(VertexConsumer vertexConsumer, Matrix4f matrix4f, int packedLightIn) {
        float size = 0.5F;

        // 纹理的UV坐标
        float u0 = 0.0F, u1 = 1.0F;
        // The bottom corners take v1 and the top corners take v0, so texture row 0 lands at the
        // top of the quad.
        float v0 = 0.0F, v1 = 1.0F;

        // 法线向上
        float nx = 0.0F, ny = 1.0F, nz = 0.0F;

        // 顶点1 - 左下
        vertexConsumer.m_252986_(matrix4f, -size, -size, 0.0F)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u0, v1)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLightIn)
                .m_5601_(nx, ny, nz)
                .m_5752_();

        // 顶点2 - 右下
        vertexConsumer.m_252986_(matrix4f, size, -size, 0.0F)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u1, v1)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLightIn)
                .m_5601_(nx, ny, nz)
                .m_5752_();

        // 顶点3 - 右上
        vertexConsumer.m_252986_(matrix4f, size, size, 0.0F)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u1, v0)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLightIn)
                .m_5601_(nx, ny, nz)
                .m_5752_();

        // 顶点4 - 左上
        vertexConsumer.m_252986_(matrix4f, -size, size, 0.0F)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u0, v0)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLightIn)
                .m_5601_(nx, ny, nz)
                .m_5752_();
    }

    @Override
    public ResourceLocation m_5478_(BigFireballEntity entity) {
        return TEXTURE;
    }
}
