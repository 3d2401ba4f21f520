// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;
import software.bernie.geckolib.util.RenderUtils;

/**
 * Renders a GeckoLib entity: {@link #m_7392_} picks the texture ({@link #m_5478_}, the model's
 * texture unless overridden) and render type, then pre-renders (scaling by scaleWidth and
 * scaleHeight), turns the model to the body yaw, runs the model's animations with this frame's
 * {@link AnimationState} (limb swing, movement, head angles), draws every bone and applies the
 * render layers.
 */
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    protected final GeoModel<T> model;
    protected T animatable;
    protected float scaleWidth = 1;
    protected float scaleHeight = 1;
    protected Matrix4f entityRenderTranslations = new Matrix4f();
    protected Matrix4f modelRenderTranslations = new Matrix4f();

    public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
        super(renderManager);
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return this.model;
    }

    @Override
    public long getInstanceId(T animatable) {
        return animatable.m_19879_();
    }

    /** getTextureLocation: the model's texture for the entity */
    @Override
    public ResourceLocation m_5478_(T animatable) {
        return this.model.getTextureResource(animatable);
    }

    @Override
    public List<GeoRenderLayer<T>> getRenderLayers() {
        return this.renderLayers;
    }

    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
        this.renderLayers.add(renderLayer);
        return this;
    }

    @Override
    public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.entityRenderTranslations = new Matrix4f(poseStack.m_85850_().m_252922_());
        scaleModelForRender(this.scaleWidth, this.scaleHeight, poseStack, animatable, model, isReRender, partialTick, packedLight, packedOverlay);
    }

    /** render */
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        this.animatable = entity;
        defaultRender(poseStack, entity, bufferSource, null, null, entityYaw, partialTick, packedLight);
    }

    public void defaultRender(PoseStack poseStack, T animatable, MultiBufferSource bufferSource, @Nullable RenderType renderType, @Nullable VertexConsumer buffer, float yaw, float partialTick, int packedLight) {
        poseStack.m_85836_();
        int packedOverlay = getPackedOverlay(animatable, 0);
        BakedGeoModel bakedModel = this.model.getBakedModel(this.model.getModelResource(animatable));
        if (renderType == null) renderType = getRenderType(animatable, m_5478_(animatable), bufferSource, partialTick);
        if (buffer == null && renderType != null) buffer = bufferSource.m_6299_(renderType);
        // Colour is fixed at opaque white here, where GeckoLib takes it from getRenderColor.
        preRender(poseStack, animatable, bakedModel, bufferSource, buffer, false, partialTick, packedLight, packedOverlay, 1, 1, 1, 1);
        if (renderType != null) {
            actuallyRender(poseStack, animatable, bakedModel, renderType, bufferSource, buffer, false, partialTick, packedLight, packedOverlay, 1, 1, 1, 1);
            applyRenderLayers(poseStack, animatable, bakedModel, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        }
        postRender(poseStack, animatable, bakedModel, bufferSource, buffer, false, partialTick, packedLight, packedOverlay, 1, 1, 1, 1);
        poseStack.m_85849_();
        renderFinal(poseStack, animatable, bakedModel, bufferSource, buffer, partialTick, packedLight, packedOverlay);
    }

    /** After the model: the plain entity render (name tag and the like). */
    public void renderFinal(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        super.m_7392_(animatable, 0, partialTick, poseStack, bufferSource, packedLight);
    }

    @Override
    public void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        LivingEntity livingEntity = animatable instanceof LivingEntity entity ? entity : null;
        // Riding alone counts as sitting in this stub; GeckoLib also asks the vehicle whether its
        // rider should sit.
        boolean shouldSit = animatable.m_20159_();
        // Body and head yaw are this tick's values here; GeckoLib interpolates a living entity's
        // yaws by partialTick.
        float bodyRot = livingEntity == null ? animatable.m_146908_() : livingEntity.f_20883_;
        float headRot = livingEntity == null ? animatable.m_146908_() : livingEntity.f_20885_;
        float netHeadYaw = Mth.m_14177_(headRot - bodyRot);
        float ageInTicks = animatable.f_19797_ + partialTick;
        float limbSwingAmount = 0;
        float limbSwing = 0;
        if (!shouldSit && animatable.m_6084_() && livingEntity != null) {
            // The swing amount here comes from the position change since the last tick, and the
            // phase is age times amount; GeckoLib reads both from the entity's walk animation.
            limbSwingAmount = Math.min(1.0F, limbSwingAmount(animatable));
            limbSwing = ageInTicks * limbSwingAmount;
        }
        float headPitch = Mth.m_14179_(partialTick, animatable.f_19860_, animatable.m_146909_());
        applyRotations(animatable, poseStack, ageInTicks, bodyRot, partialTick);
        if (!isReRender) {
            float motionThreshold = getMotionAnimThreshold(animatable);
            Vec3 velocity = animatable.m_20184_();
            float avgVelocity = (float) (Math.abs(velocity.f_82479_) + Math.abs(velocity.f_82481_) / 2f);
            AnimationState<T> animationState = new AnimationState<>(animatable, limbSwing, limbSwingAmount, partialTick, avgVelocity >= motionThreshold && limbSwingAmount != 0);
            long instanceId = getInstanceId(animatable);
            animationState.setData(DataTickets.TICK, animatable.getTick(animatable));
            animationState.setData(DataTickets.ENTITY, animatable);
            // Child is always false here; GeckoLib passes whether the living entity is a baby.
            animationState.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(shouldSit, false, -netHeadYaw, -headPitch));
            this.model.handleAnimations(animatable, instanceId, animationState);
        }
        poseStack.m_252880_(0, 0.01f, 0);
        this.modelRenderTranslations = new Matrix4f(poseStack.m_85850_().m_252922_());
        GeoRenderer.super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }

    /**
     * How fast the limbs swing: the horizontal distance moved since the last tick, times four,
     * at most 1 (the value the game's walk animation is driven by).
     */
    protected float limbSwingAmount(T animatable) {
        double dx = animatable.m_20185_() - animatable.f_19854_;
        double dz = animatable.m_20189_() - animatable.f_19856_;
        return (float) Math.sqrt(dx * dx + dz * dz) * 4.0F;
    }

    /** Bone matrices are taken at the bone's pivot, before the pivot offset is undone. */
    @Override
    public void renderRecursively(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        RenderUtils.translateMatrixToBone(poseStack, bone);
        RenderUtils.translateToPivotPoint(poseStack, bone);
        RenderUtils.rotateMatrixAroundBone(poseStack, bone);
        RenderUtils.scaleMatrixForBone(poseStack, bone);
        if (bone.isTrackingMatrices()) {
            Matrix4f poseState = new Matrix4f(poseStack.m_85850_().m_252922_());
            Matrix4f localMatrix = RenderUtils.invertAndMultiplyMatrices(poseState, this.entityRenderTranslations);
            Vec3 position = animatable.m_20182_();
            bone.setModelSpaceMatrix(RenderUtils.invertAndMultiplyMatrices(poseState, this.modelRenderTranslations));
            bone.setLocalSpaceMatrix(localMatrix);
            bone.setWorldSpaceMatrix(RenderUtils.translateMatrix(new Matrix4f(localMatrix), new Vector3f((float) position.f_82479_, (float) position.f_82480_, (float) position.f_82481_)));
        }
        RenderUtils.translateAwayFromPivotPoint(poseStack, bone);
        renderCubesOfBone(poseStack, bone, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        if (!isReRender) applyRenderLayersForBone(poseStack, animatable, bone, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        renderChildBones(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }

    /** Turns the model to the body yaw, and tips it over while dying. */
    protected void applyRotations(T animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        // Only the yaw turn and the death tip are applied; GeckoLib also handles shaking,
        // sleeping, spin attacks and upside-down names.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f - rotationYaw));
        if (animatable instanceof LivingEntity livingEntity && livingEntity.f_20919_ > 0) {
            float deathRotation = (livingEntity.f_20919_ + partialTick - 1f) / 20f * 1.6f;
            poseStack.m_252781_(Axis.f_252403_.m_252977_(Math.min(Mth.m_14116_(deathRotation), 1) * getDeathMaxRotation(animatable)));
        }
    }

    protected float getDeathMaxRotation(T animatable) {
        return 90f;
    }

    public float getMotionAnimThreshold(T animatable) {
        return 0.015f;
    }

    /** Red tint while the entity is hurt or dying. */
    @Override
    public int getPackedOverlay(T animatable, float u) {
        boolean hurt = animatable instanceof LivingEntity living && (living.f_20916_ > 0 || living.f_20919_ > 0);
        return OverlayTexture.pack(OverlayTexture.u(u), OverlayTexture.v(hurt));
    }
}
