/*
 * Gives GeckoLib the vanguard golem's resources under golemera. The geo and animation JSON paths
 * are constant. The texture is textures/entities/ plus the entity's current getTexture() value
 * plus .png, read on every call, so it follows whatever name the entity reports.
 */
package net.mcreator.golemera.entity.model;

import net.mcreator.golemera.entity.VanguardgolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VanguardgolemModel extends GeoModel<VanguardgolemEntity> {
    @Override
    public ResourceLocation getAnimationResource(VanguardgolemEntity entity) {
        return new ResourceLocation("golemera", "animations/vanguardgolem.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(VanguardgolemEntity entity) {
        return new ResourceLocation("golemera", "geo/vanguardgolem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(VanguardgolemEntity entity) {
        return new ResourceLocation("golemera", "textures/entities/" + entity.getTexture() + ".png");
    }
}
