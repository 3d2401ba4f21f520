/*
 * Draws an extra pass over the Novagolem model with the supernovagolem texture. The pass runs only
 * when the entity's texture string is exactly "supernovagolem"; any other or null texture adds
 * nothing. It re-renders the default baked model through the owning GeckoLib renderer instead of
 * drawing its own geometry.
 */
package net.mcreator.golemera.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.golemera.entity.NovagolemEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class NovagolemLayer extends GeoRenderLayer<NovagolemEntity> {

	private static final ResourceLocation LAYER = new ResourceLocation("golemera", "textures/entities/supernovagolem.png");

	public NovagolemLayer(GeoRenderer<NovagolemEntity> entityRenderer) {
		super(entityRenderer);
	}

	@Override
	public void render(PoseStack poseStack, NovagolemEntity animatable, BakedGeoModel baked, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
		// Null is checked first, so equals is never called on a missing texture and such entities
		// just skip the layer.
		if (animatable.getTexture() != null) {
			String vt = animatable.getTexture();
			if (vt.equals("supernovagolem")) {
				RenderType layerRenderTyp = RenderType.m_110488_(LAYER);
				// Colour and alpha all set to 1f leave the texture untinted; the vertex buffer is
				// taken from bufferSource for the layer's own render type, not the buffer passed
				// in.
				this.getRenderer().reRender(this.getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, layerRenderTyp, bufferSource.m_6299_(layerRenderTyp), partialTick, packedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
			}

		}

	}

}
