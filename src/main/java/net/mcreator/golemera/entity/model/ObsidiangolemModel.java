/*
 * Resolves the obsidian golem's model files for GeckoLib under the golemera namespace. The
 * geometry and animation JSON are constant paths. The texture path puts entity.getTexture()
 * between textures/entities/ and .png on each call, so "obsidiangolem" would give
 * textures/entities/obsidiangolem.png.
 */
package net.mcreator.golemera.entity.model;

import net.mcreator.golemera.entity.ObsidiangolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ObsidiangolemModel extends GeoModel<ObsidiangolemEntity> {
    @Override
    public ResourceLocation getAnimationResource(ObsidiangolemEntity entity) {
        return new ResourceLocation("golemera", "animations/obsidiangolem.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ObsidiangolemEntity entity) {
        return new ResourceLocation("golemera", "geo/obsidiangolem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ObsidiangolemEntity entity) {
        return new ResourceLocation("golemera", "textures/entities/" + entity.getTexture() + ".png");
    }
}
