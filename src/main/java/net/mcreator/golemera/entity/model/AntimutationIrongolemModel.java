/*
 * Points GeckoLib at the antimutation iron golem's geometry, animation and texture, all under the
 * golemera namespace. The geometry and animation paths are fixed. The texture path is rebuilt on
 * each call from the entity's getTexture() value, so if that value is "x" the texture is
 * golemera:textures/entities/x.png.
 */
package net.mcreator.golemera.entity.model;

import net.mcreator.golemera.entity.AntimutationIrongolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AntimutationIrongolemModel extends GeoModel<AntimutationIrongolemEntity> {
    @Override
    public ResourceLocation getAnimationResource(AntimutationIrongolemEntity entity) {
        return new ResourceLocation("golemera", "animations/antimutation_irongolem.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(AntimutationIrongolemEntity entity) {
        return new ResourceLocation("golemera", "geo/antimutation_irongolem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(AntimutationIrongolemEntity entity) {
        return new ResourceLocation("golemera", "textures/entities/" + entity.getTexture() + ".png");
    }
}
