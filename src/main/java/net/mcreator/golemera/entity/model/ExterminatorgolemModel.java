/*
 * Maps the exterminator golem to its GeckoLib files under golemera. The geo and animation JSON
 * paths never change. The texture is textures/entities/ followed by the entity's getTexture()
 * value and .png, evaluated on each call, so a renamed texture file must match the value
 * getTexture() returns.
 */
package net.mcreator.golemera.entity.model;

import net.mcreator.golemera.entity.ExterminatorgolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ExterminatorgolemModel extends GeoModel<ExterminatorgolemEntity> {
    @Override
    public ResourceLocation getAnimationResource(ExterminatorgolemEntity entity) {
        return new ResourceLocation("golemera", "animations/exterminatorgolem.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ExterminatorgolemEntity entity) {
        return new ResourceLocation("golemera", "geo/exterminatorgolem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ExterminatorgolemEntity entity) {
        return new ResourceLocation("golemera", "textures/entities/" + entity.getTexture() + ".png");
    }
}
