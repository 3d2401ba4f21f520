/*
 * Shares the ray geometry and animation with the plain laser and shapes the beam the same way,
 * with one difference: the charge flag in the entity's synced data chooses the beam thickness. The
 * texture still comes from the entity's own texture name.
 */
package net.mcreator.golemera.entity.model;

import net.mcreator.golemera.entity.LaserEntity;
import net.mcreator.golemera.entity.NovagolemlaserEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class NovagolemlaserModel extends GeoModel<NovagolemlaserEntity> {
    @Override
    public ResourceLocation getAnimationResource(NovagolemlaserEntity entity) {
        return new ResourceLocation("golemera", "animations/ray.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(NovagolemlaserEntity entity) {
        return new ResourceLocation("golemera", "geo/ray.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(NovagolemlaserEntity entity) {
        return new ResourceLocation("golemera", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(NovagolemlaserEntity animatable, long ticks, AnimationState state) {
        CoreGeoBone center = this.getAnimationProcessor().getBone("center");
        CoreGeoBone whole = this.getAnimationProcessor().getBone("whole");
        // Scaling and rotation are both skipped when the model has no center bone.
        if (center != null) {
            EntityModelData data = (EntityModelData) state.getData(DataTickets.ENTITY_MODEL_DATA);
            // charged beam is drawn wider
            if (animatable.m_20088_().m_135370_(NovagolemlaserEntity.DATA_charge)) {
                whole.setScaleX(1.0F);
                whole.setScaleY(1.0F);
            } else {
                // 0.4 here is thinner than the 0.5 the plain laser model uses.
                whole.setScaleX(0.4F);
                whole.setScaleY(0.4F);
            }

            // Depth is the value under LaserEntity.DATA_laser_length divided by 10, so 40 gives a
            // Z scale of 4.0.
            whole.setScaleZ(animatable.m_20088_().m_135370_(LaserEntity.DATA_laser_length) / 10.0F);
            // The center bone follows head pitch and yaw, converted from degrees by pi/180.
            center.setRotX(data.headPitch() * 0.017453292F);
            center.setRotY(data.netHeadYaw() * 0.017453292F);
        }
    }
}
