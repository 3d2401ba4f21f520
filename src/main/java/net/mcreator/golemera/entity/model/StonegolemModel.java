/*
 * Points GeckoLib at the stone golem's fixed geometry and animation files in golemera. It also
 * builds the texture path on each call from the entity's getTexture() value, for example
 * "stonegolem" becomes textures/entities/stonegolem.png.
 */
package net.mcreator.golemera.entity.model;

import net.mcreator.golemera.entity.StonegolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class StonegolemModel extends GeoModel<StonegolemEntity> {
    @Override
    public ResourceLocation getAnimationResource(StonegolemEntity entity) {
        return new ResourceLocation("golemera", "animations/stonegolem.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(StonegolemEntity entity) {
        return new ResourceLocation("golemera", "geo/stonegolem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(StonegolemEntity entity) {
        return new ResourceLocation("golemera", "textures/entities/" + entity.getTexture() + ".png");
    }
}
