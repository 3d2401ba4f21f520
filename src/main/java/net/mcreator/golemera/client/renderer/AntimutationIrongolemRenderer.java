package net.mcreator.golemera.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.golemera.entity.AntimutationIrongolemEntity;
import net.mcreator.golemera.entity.model.AntimutationIrongolemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AntimutationIrongolemRenderer extends GeoEntityRenderer<AntimutationIrongolemEntity> {

    public AntimutationIrongolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AntimutationIrongolemModel());
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(AntimutationIrongolemEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(texture);
    }

    @Override
    public void preRender(PoseStack poseStack, AntimutationIrongolemEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        float scale = 1.0F;
        this.scaleHeight = scale;
        this.scaleWidth = scale;
        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
