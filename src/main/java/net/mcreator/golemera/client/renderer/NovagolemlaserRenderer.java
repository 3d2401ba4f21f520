package net.mcreator.golemera.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.golemera.entity.NovagolemlaserEntity;
import net.mcreator.golemera.entity.model.NovagolemlaserModel;
import net.mcreator.golemera.procedures.LaserchicunProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class NovagolemlaserRenderer extends GeoEntityRenderer<NovagolemlaserEntity> {

    public NovagolemlaserRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new NovagolemlaserModel());
        this.f_114477_ = 0.0f;
    }

    @Override
    public RenderType getRenderType(NovagolemlaserEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(texture);
    }

    @Override
    public void preRender(PoseStack poseStack, NovagolemlaserEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        float scale = (float) LaserchicunProcedure.execute(entity);
        this.scaleHeight = scale;
        this.scaleWidth = scale;
        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
