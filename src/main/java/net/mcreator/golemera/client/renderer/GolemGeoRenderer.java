/*
 * GeckoLib entity renderer shared by the golem renderers, which each pass their model to it. It
 * fixes the shadow size, builds the render type from whatever texture the model resolves, and
 * resets the scale before each draw.
 */
package net.mcreator.golemera.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * A GeckoLib mob of this mod drawn at its model's own size, with a half-block shadow and the texture its model names.
 */
public class GolemGeoRenderer<T extends Entity & GeoAnimatable> extends GeoEntityRenderer<T> {

    public GolemGeoRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
        super(renderManager, model);
        // Shadow radius of 0.5 blocks for every golem that uses this renderer.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The render type depends only on the texture, so every golem with the same texture shares
        // one render type.
        return RenderType.m_110473_(texture);
    }

    @Override
    public void preRender(PoseStack poseStack, T entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Width and height are reset to 1 on every frame before super.preRender applies them, so
        // any other value written to these fields never lasts past the next frame.
        float scale = 1.0F;
        this.scaleHeight = scale;
        this.scaleWidth = scale;
        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
