/*
 * Points GeckoLib at fixed iron spike geometry and animation files and picks the texture from the
 * entity's texture name.
 */
package net.mcreator.golemera.entity.model;

import net.mcreator.golemera.entity.IronSpikeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IronSpikeModel extends GeoModel<IronSpikeEntity> {
    @Override
    public ResourceLocation getAnimationResource(IronSpikeEntity entity) {
        return new ResourceLocation("golemera", "animations/ironspike.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(IronSpikeEntity entity) {
        return new ResourceLocation("golemera", "geo/ironspike.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(IronSpikeEntity entity) {
        // A texture name of "ironspike" resolves to textures/entities/ironspike.png in the
        // golemera namespace.
        return new ResourceLocation("golemera", "textures/entities/" + entity.getTexture() + ".png");
    }}
