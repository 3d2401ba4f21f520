/*
 * Draws gargoyles through a GeckoLib model and picks a texture from the entity's material type.
 * For golden gargoyles during one attack animation, it also adds gold lightning from the head to a
 * stored caster position. The texture chosen here feeds into the render type, since that method
 * uses whatever texture it is given. After the parent draws the model, the render method checks
 * type, animation ID and tick, converts the head bone position to world space and draws four
 * chains inside a push and pop.
 */
package net.mcreator.golemera.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.awt.Color;

import net.mcreator.golemera.LightningChain;
import net.mcreator.golemera.MathUtils;
import net.mcreator.golemera.entity.GargoyleEntity;
import net.mcreator.golemera.entity.model.GargoyleModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GargoyleRenderer extends GeoEntityRenderer<GargoyleEntity> {
    // 纹理路径
    private static final ResourceLocation STONE_TEXTURE = new ResourceLocation("golemera", "textures/entities/gargoyle_stone.png");
    private static final ResourceLocation SANDSTONE_TEXTURE = new ResourceLocation("golemera", "textures/entities/gargoyle_sandstone.png");
    private static final ResourceLocation OBSIDIAN_TEXTURE = new ResourceLocation("golemera", "textures/entities/gargoyle_obsidian.png");
    private static final ResourceLocation GOLDEN_TEXTURE = new ResourceLocation("golemera", "textures/entities/gargoyle_golden.png");
    private static final ResourceLocation IRON_TEXTURE = new ResourceLocation("golemera", "textures/entities/gargoyle_iron.png");
    private static final ResourceLocation NETHERBRICK_TEXTURE = new ResourceLocation("golemera", "textures/entities/gargoyle_netherbrick.png");
    private static final ResourceLocation ENDSTONE_TEXTURE = new ResourceLocation("golemera", "textures/entities/gargoyle_endstone.png");
    private static final ResourceLocation NETHERITE_TEXTURE = new ResourceLocation("golemera", "textures/entities/gargoyle_netherite.png");
    private static final ResourceLocation BEDROCK_TEXTURE = new ResourceLocation("golemera", "textures/entities/gargoyle_bedrock.png");

    public GargoyleRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new GargoyleModel());
        // Sets a shadow radius of half a block.
        this.f_114477_ = 0.5f;
    }

    @Override
    public ResourceLocation m_5478_(GargoyleEntity entity) {
        // A null entity falls back to stone instead of failing on the type lookup.
        if (entity == null) return STONE_TEXTURE;
        switch (entity.getGargoyleType()) {
            case SANDSTONE: return SANDSTONE_TEXTURE;
            case OBSIDIAN: return OBSIDIAN_TEXTURE;
            case GOLDEN: return GOLDEN_TEXTURE;
            case IRON: return IRON_TEXTURE;
            case NETHERBRICK: return NETHERBRICK_TEXTURE;
            case ENDSTONE: return ENDSTONE_TEXTURE;
            case NETHERITE: return NETHERITE_TEXTURE;
            case BEDROCK: return BEDROCK_TEXTURE;
            // Stone and any type not listed above share the stone texture.
            case STONE: default: return STONE_TEXTURE;
        }
    }

    @Override
    public RenderType getRenderType(GargoyleEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Uses the texture passed in, which is the type-specific one chosen by the texture method.
        return RenderType.m_110473_(texture);
    }

    @Override
    public void preRender(PoseStack poseStack, GargoyleEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        float scale = 1.0F;
        // Both scales are set to 1 before the parent pre-render, so every material type renders at
        // the same size.
        this.scaleHeight = this.scaleWidth = scale;
        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public void m_7392_(GargoyleEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        // The model is drawn before the lightning, so the chains sit on top of it.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);

        CoreGeoBone headBone = this.getGeoModel().getAnimationProcessor().getBone("head");
        // 为金色Gargoyle渲染闪电链
        if (headBone != null && entityIn.getGargoyleType() == GargoyleEntity.GargoyleType.GOLDEN && entityIn.getAnimatedID() == 4) {
            // Covers ticks 0 through 10 inclusive, 11 ticks in all, and only for golden gargoyles
            // in animation 4 whose model has a "head" bone.
            if (entityIn.getAnimatedTick() >= 0 && entityIn.getAnimatedTick() <= 10) {
                // Uses the body yaw so the head's world position follows the gargoyle as it turns.
                Vec3 headWorldPos = MathUtils.getWorldPosFromModel(entityIn, entityIn.f_20883_, (GeoBone) headBone);
                Vec3 targetWorldPos = new Vec3(entityIn.getCasterX(), entityIn.getCasterY(), entityIn.getCasterZ());
                float thickness =0.1F;
                Color color1 = new Color(255, 215, 0);
                poseStack.m_85836_();
                // Cancels the entity's world position so both chain ends can be given in world
                // coordinates.
                poseStack.m_85837_(-entityIn.m_20185_(), -entityIn.m_20186_(), -entityIn.m_20189_());
                // 渲染4条闪电链
                for (int index0 = 0; index0 < 4; ++index0) {
                    // The instance is discarded, so any drawing happens while it is constructed;
                    // the loop stacks four chains on the same endpoints.
                    new LightningChain(poseStack, bufferIn, packedLightIn, headWorldPos, targetWorldPos, 
                        thickness, color1, 1, true);
                }
                // Matches the push above, leaving the stack as the parent found it.
                poseStack.m_85849_();
            }
        }
    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // Casts before delegating, so any argument that is not a gargoyle throws
        // ClassCastException; for gargoyles, this lookup and the entity texture method always
        // agree.
        return this.m_5478_((GargoyleEntity) animatable);
    }

 
}
