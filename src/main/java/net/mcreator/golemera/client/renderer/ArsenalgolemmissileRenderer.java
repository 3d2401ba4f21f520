/*
 * Draws the missile entity with its baked model, turned to face the entity's interpolated
 * direction. Yaw and pitch are blended between the previous and current tick by the partial tick,
 * then applied around a pivot half a block up, before the model is scaled and lowered. Every
 * transform sits between a push and a pop, so the parent render call that follows sees the stack
 * unchanged.
 */
package net.mcreator.golemera.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.golemera.client.model.ModelArsenalgolemmissile;
import net.mcreator.golemera.entity.ArsenalgolemmissileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class ArsenalgolemmissileRenderer extends EntityRenderer<ArsenalgolemmissileEntity> {

    // 纹理路径
    private static final ResourceLocation texture = new ResourceLocation("golemera:textures/entities/arsenalgolemmissile.png");

    private final ModelArsenalgolemmissile model;

    public ArsenalgolemmissileRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The model is built once from the baked layer and reused for every missile this renderer
        // draws.
        model = new ModelArsenalgolemmissile(context.m_174023_(ModelArsenalgolemmissile.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(ArsenalgolemmissileEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));

        poseStack.m_85836_();

        // 获取插值后的Yaw和Pitch
        float yaw = Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_());
        // With partial tick 0.5, previous pitch 10 and current pitch 20, the pitch used is 15;
        // interpolating keeps the missile's turn smooth between ticks.
        float pitch = Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_());

        // 平移到实体中心高度
        poseStack.m_85837_(0.0, 0.5, 0.0);

        // 绕Y轴翻转180度
        poseStack.m_252781_(Axis.f_252392_.m_252977_(180.0F));

        // 应用插值后的Yaw（让模型朝向当前实体Yaw）
        poseStack.m_252781_(Axis.f_252392_.m_252977_(yaw));

        // 应用插值后的Pitch
        poseStack.m_252781_(Axis.f_252529_.m_252977_(pitch));

        // 平移回去，保持中心不偏移
        poseStack.m_85837_(0.0, -0.5, 0.0);

        poseStack.m_85841_(1.5F, 1.5F, 1.5F);
        // 调整模型位置偏移
        poseStack.m_85837_(0.0, -1.2, 0.0);



        // 渲染模型
        model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1F,1F,1F,1f);

        // Must match the push above; without it the missile's rotation would stay on the stack for
        // whatever is drawn next.
        poseStack.m_85849_();
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation m_5478_(ArsenalgolemmissileEntity entity) {
        return texture;
    }
}
