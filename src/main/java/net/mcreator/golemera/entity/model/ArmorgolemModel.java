/*
 * Gives GeckoLib the armor golem's resources in the golemera namespace: fixed geometry and
 * animation files, plus a texture file named after entity.getTexture(). For example, a value of
 * "armorgolem" resolves to textures/entities/armorgolem.png, and the value is read again on every
 * call.
 */
package net.mcreator.golemera.entity.model;

import net.mcreator.golemera.entity.ArmorgolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ArmorgolemModel extends GeoModel<ArmorgolemEntity> {
    @Override
    public ResourceLocation getAnimationResource(ArmorgolemEntity entity) {
        return new ResourceLocation("golemera", "animations/armorgolem.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ArmorgolemEntity entity) {
        return new ResourceLocation("golemera", "geo/armorgolem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ArmorgolemEntity entity) {
        return new ResourceLocation("golemera", "textures/entities/" + entity.getTexture() + ".png");
    }
}
