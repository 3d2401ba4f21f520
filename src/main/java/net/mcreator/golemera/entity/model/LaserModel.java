/*
 * Gives GeckoLib the ray geometry, animation and per-entity texture for LaserEntity, and reshapes
 * the beam on each animation pass. The whole bone gets a fixed thickness and a depth taken from
 * the laser length. The center bone turns to face where the entity looks.
 */
package net.mcreator.golemera.entity.model;

import net.mcreator.golemera.entity.LaserEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class LaserModel extends GeoModel<LaserEntity> {
    @Override
    public ResourceLocation getAnimationResource(LaserEntity entity) {
        return new ResourceLocation("golemera", "animations/ray.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LaserEntity entity) {
        return new ResourceLocation("golemera", "geo/ray.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LaserEntity entity) {
        return new ResourceLocation("golemera", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(LaserEntity animatable, long ticks, AnimationState state) {
        CoreGeoBone center = this.getAnimationProcessor().getBone("center");
        CoreGeoBone whole = this.getAnimationProcessor().getBone("whole");
        if (center != null) {
            EntityModelData data = (EntityModelData) state.getData(DataTickets.ENTITY_MODEL_DATA);
            // X and Y stay at half scale for a thin beam, while Z below is the length divided by
            // 10, so a length of 25 draws the beam at 2.5 times its modelled depth.
            whole.setScaleX(0.5F);
            whole.setScaleY(0.5F);
            // stretch the beam along Z to match the synced laser length
            whole.setScaleZ(animatable.m_20088_().m_135370_(LaserEntity.DATA_laser_length) / 10.0F);
            // Head pitch and yaw in degrees are scaled by pi/180, so 45 degrees gives about 0.785
            // radians.
            center.setRotX(data.headPitch() * 0.017453292F);
            center.setRotY(data.netHeadYaw() * 0.017453292F);
        }
    }
}
