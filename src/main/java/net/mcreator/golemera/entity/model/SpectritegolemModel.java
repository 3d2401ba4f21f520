/*
 * Tells GeckoLib where the spectrite golem's geometry, animation and texture live in golemera.
 * Only the texture depends on the entity: it is rebuilt on every call from getTexture(), wrapped
 * as textures/entities/<value>.png, while the two JSON paths are fixed.
 */
package net.mcreator.golemera.entity.model;

import net.mcreator.golemera.entity.SpectritegolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpectritegolemModel extends GeoModel<SpectritegolemEntity> {
    @Override
    public ResourceLocation getAnimationResource(SpectritegolemEntity entity) {
        return new ResourceLocation("golemera", "animations/spectritegolem.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SpectritegolemEntity entity) {
        return new ResourceLocation("golemera", "geo/spectritegolem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SpectritegolemEntity entity) {
        return new ResourceLocation("golemera", "textures/entities/" + entity.getTexture() + ".png");
    }
}
