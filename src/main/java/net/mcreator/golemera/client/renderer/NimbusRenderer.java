/*
 * Draws each nimbus entity as one textured square. The square is turned by the renderer's
 * f_114476_ rotation, flipped 180 degrees about X and spun in its own plane. The render method
 * stacks these rotations on the pose, and renderQuad then writes four vertices through the single
 * RENDER_TYPE built from TEXTURE_LOCATION.
 */
package net.mcreator.golemera.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.golemera.entity.NimbusEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * 积雨云实体渲染器
 * 将积雨云渲染为一个始终朝向镜头并旋转的贴图四边形
 */
public class NimbusRenderer extends EntityRenderer<NimbusEntity> {
    // 积雨云纹理的资源位置
    private static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("golemera:textures/entities/nimbus.png");
    private static final RenderType RENDER_TYPE = RenderType.m_110458_(TEXTURE_LOCATION);

    public NimbusRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(NimbusEntity entity) {
        return TEXTURE_LOCATION;
    }

    @Override
    public int m_6086_(NimbusEntity entity, BlockPos pos) {
        // 固定最大光照，不受环境影响
        return 15;
    }

    @Override
    public void m_7392_(NimbusEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        
        // 使云朵更大
        poseStack.m_85841_(2.0F, 2.0F, 2.0F);
        
        // 始终朝向镜头，并上下翻转180度
        poseStack.m_252781_(this.f_114476_.m_253208_());
        // The flip is applied after the f_114476_ rotation, so it turns the square about its own
        // horizontal axis. Swapping these two calls changes which way the texture ends up.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
        
        // 添加旋转效果
        float rotationAngle = (entity.f_19797_ + partialTick) * 20.0F;
        // Adding partialTick keeps the spin smooth between f_19797_ steps. For example, f_19797_ =
        // 9 and partialTick 0.5 give 190 degrees, and a full turn takes 18 steps. The square spins
        // in place because all its vertices have z = 0.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(rotationAngle));
        
        // 渲染四边形
        renderQuad(poseStack, bufferSource, packedLight, 1.0F, 1.0F);
        
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
    
    /**
     * Writes a width-by-height square centred on the pose origin. With the 1-by-1 call and the 2.0
     * scale, it spans 2 units. The corners follow one winding order, and v is 1 on the lower edge
     * and 0 on the upper edge. Every vertex is opaque white and gets the same overlay, packedLight
     * and (0, 1, 0) normal.
     */
    private void renderQuad(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, float width, float height) {
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f matrix3f = poseStack.m_85850_().m_252943_();
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RENDER_TYPE);
        
        float halfW = width / 2.0F;
        float halfH = height / 2.0F;
        
        // 绘制四个顶点
        vertexConsumer.m_252986_(matrix, -halfW, -halfH, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(0.0F, 1.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
        vertexConsumer.m_252986_(matrix, halfW, -halfH, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(1.0F, 1.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
        vertexConsumer.m_252986_(matrix, halfW, halfH, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(1.0F, 0.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
        vertexConsumer.m_252986_(matrix, -halfW, halfH, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(0.0F, 0.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
    }
}
