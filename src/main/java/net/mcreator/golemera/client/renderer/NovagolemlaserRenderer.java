/*
 * GeckoLib renderer for the nova golem laser. It casts no shadow and draws only while
 * LaserchicunProcedure returns a positive value for the entity.
 */
package net.mcreator.golemera.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.golemera.entity.NovagolemlaserEntity;
import net.mcreator.golemera.entity.model.NovagolemlaserModel;
import net.mcreator.golemera.procedures.LaserchicunProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class NovagolemlaserRenderer extends GeoEntityRenderer<NovagolemlaserEntity> {

    public NovagolemlaserRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new NovagolemlaserModel());
        // A shadow radius of 0 means the beam casts no shadow.
        this.f_114477_ = 0.0f;
    }

    @Override
    public RenderType getRenderType(NovagolemlaserEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The render type is built from whichever texture NovagolemlaserModel supplies.
        return RenderType.m_110473_(texture);
    }

    @Override
    public void m_7392_(NovagolemlaserEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        // The same check LaserRenderer uses. At zero or less, super is skipped and nothing of the
        // entity is drawn that frame.
        if (LaserchicunProcedure.execute(entityIn) > 0)
            super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
    }
}
