/*
 * Draws the exterminator golem through its GeckoLib model and, during one attack animation, adds
 * crackling beams from its right-hand bone to a stored caster position. The render method first
 * lets the parent draw the model, then looks up the bone and converts its position to world
 * coordinates. It then draws two layers of lightning: four thick red chains followed by four thin
 * white ones. Both layers share the same endpoints and the same tick window, and each is wrapped
 * in its own push and pop.
 */
package net.mcreator.golemera.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.awt.Color;

import net.mcreator.golemera.LightningChain;
import net.mcreator.golemera.MathUtils;
import net.mcreator.golemera.entity.ExterminatorgolemEntity;
import net.mcreator.golemera.entity.model.ExterminatorgolemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ExterminatorgolemRenderer extends GeoEntityRenderer<ExterminatorgolemEntity> {
   

    public ExterminatorgolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ExterminatorgolemModel());

        // Sets a shadow radius of half a block under the golem.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(ExterminatorgolemEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {

        // Ignores the texture argument and takes the entity's texture from the renderer instead.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }

    @Override
    public void preRender(PoseStack poseStack, ExterminatorgolemEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        float scale = 1.0F;
        // A scale of 1 keeps the model at its authored size on both axes; these fields are set
        // before the parent pre-render uses them.
        this.scaleHeight = scale;
        this.scaleWidth = scale;
        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    protected float getDeathMaxRotation(ExterminatorgolemEntity entityLivingBaseIn) {

        // A maximum of zero keeps the body from tipping sideways while the death animation plays.
        return 0.0F;
    }



    @Override
    public void m_7392_(ExterminatorgolemEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        // The model is drawn first, so the lightning lands on top of it in the same frame.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);

        CoreGeoBone boneright = this.getGeoModel().getAnimationProcessor().getBone("boneright");
        // Beams appear only while animation ID 10 is running and the model has a bone named
        // "boneright".
        if (boneright != null&& entityIn.getAnimatedID() == 10) {
            // Covers ticks 0 through 80 inclusive, 81 ticks in all.
            if (entityIn.getAnimatedTick() >= 0 && entityIn.getAnimatedTick() <= 80) {
                // The bone position is turned into world space using the body yaw, so the beam
                // starts at the bone even as the golem turns.
                Vec3 headWorldPos = MathUtils.getWorldPosFromModel(entityIn, entityIn.f_20883_, (GeoBone) boneright);
                Vec3 targetWorldPos = new Vec3(entityIn.getCasterX(), entityIn.getCasterY(), entityIn.getCasterZ());
                float thickness =  0.2F;
                Color color1 = new Color(255, 0, 21);
                poseStack.m_85836_();
                // The stack's origin is at the entity, so subtracting the entity's world position
                // lets both chain ends be given in raw world coordinates.
                poseStack.m_85837_(-entityIn.m_20185_(),  -entityIn.m_20186_(), -entityIn.m_20189_());
                for (int index0 = 0; index0 < 4; ++index0) {
                    // Only the construction matters here; the instance is discarded, so any
                    // drawing happens inside the constructor.
                    new LightningChain(poseStack, bufferIn, packedLightIn, headWorldPos, targetWorldPos, thickness, color1, 1, true);
                }

                poseStack.m_85849_();
            }
            // Uses the same window as the block above, so this pass always runs together with the
            // first; its thinner white chains are drawn after the red ones.
            if (entityIn.getAnimatedTick() >= 0 && entityIn.getAnimatedTick() <= 80) {
                Vec3 headWorldPos = MathUtils.getWorldPosFromModel(entityIn, entityIn.f_20883_, (GeoBone) boneright);
                Vec3 targetWorldPos = new Vec3(entityIn.getCasterX(), entityIn.getCasterY(), entityIn.getCasterZ());
                float thickness =  0.1F;
                Color color1 = new Color(255 , 255, 255, 255);
                poseStack.m_85836_();
                poseStack.m_85837_(-entityIn.m_20185_(),  -entityIn.m_20186_(), -entityIn.m_20189_());
                for (int index0 = 0; index0 < 4; ++index0) {
                    new LightningChain(poseStack, bufferIn, packedLightIn, headWorldPos, targetWorldPos, thickness, color1, 1, true);
                }

                // Each pass pops what it pushed, leaving the stack as the parent render found it.
                poseStack.m_85849_();
            }
        }



    }
}
