/*
 * Supplies the nova golem's GeckoLib geometry and animation from fixed golemera paths. The texture
 * is built per call as textures/entities/<getTexture()>.png, so two entities of this type can show
 * different textures if their getTexture() values differ.
 */
package net.mcreator.golemera.entity.model;

import net.mcreator.golemera.entity.NovagolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NovagolemModel extends GeoModel<NovagolemEntity> {
    @Override
    public ResourceLocation getAnimationResource(NovagolemEntity entity) {
        return new ResourceLocation("golemera", "animations/novagolem.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(NovagolemEntity entity) {
        return new ResourceLocation("golemera", "geo/novagolem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(NovagolemEntity entity) {
        return new ResourceLocation("golemera", "textures/entities/" + entity.getTexture() + ".png");
    }
}
