/*
 * Renders TheheadofsteelEntity with the ironcolossus geometry and animation files, so it shares
 * their bones and clips. Its texture is chosen per entity from the entity's texture name.
 */
package net.mcreator.golemera.entity.model;

import net.mcreator.golemera.entity.TheheadofsteelEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TheheadofsteelModel extends GeoModel<TheheadofsteelEntity> {
    @Override
    public ResourceLocation getAnimationResource(TheheadofsteelEntity entity) {
        return new ResourceLocation("golemera", "animations/ironcolossus.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(TheheadofsteelEntity entity) {
        return new ResourceLocation("golemera", "geo/ironcolossus.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(TheheadofsteelEntity entity) {
        // The path is rebuilt on every call from the entity's current texture name.
        return new ResourceLocation("golemera", "textures/entities/" + entity.getTexture() + ".png");
    }
}
