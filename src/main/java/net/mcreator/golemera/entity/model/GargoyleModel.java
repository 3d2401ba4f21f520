/*
 * Supplies GeckoLib with geometry, animation and texture for GargoyleEntity, and turns the head
 * bone to where the entity looks. The geometry and animation paths are fixed. The texture comes
 * from the entity's own texture name unless that name is missing, empty or the generic "gargoyle",
 * in which case the gargoyle type picks a variant.
 */
package net.mcreator.golemera.entity.model;

import net.mcreator.golemera.entity.GargoyleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GargoyleModel extends GeoModel<GargoyleEntity> {
    @Override
    public ResourceLocation getAnimationResource(GargoyleEntity entity) {
        return new ResourceLocation("golemera", "animations/gargoyle.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GargoyleEntity entity) {
        return new ResourceLocation("golemera", "geo/gargoyle.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GargoyleEntity entity) {
        String textureName = entity.getTexture();
        // The null test comes first, so equals and isEmpty never run on null. Example: an empty
        // name with type OBSIDIAN yields textures/entities/gargoyle_obsidian.png, while a name
        // such as "gargoyle_iron" is used as given.
        if (textureName == null || textureName.equals("gargoyle") || textureName.isEmpty()) {
            switch (entity.getGargoyleType()) {
                case SANDSTONE:
                    textureName = "gargoyle_sandstone";
                    break;
                case OBSIDIAN:
                    textureName = "gargoyle_obsidian";
                    break;
                case GOLDEN:
                    textureName = "gargoyle_golden";
                    break;
                case IRON:
                    textureName = "gargoyle_iron";
                    break;
                case NETHERBRICK:
                    textureName = "gargoyle_netherbrick";
                    break;
                case ENDSTONE:
                    textureName = "gargoyle_endstone";
                    break;
                case NETHERITE:
                    textureName = "gargoyle_netherite";
                    break;
                case BEDROCK:
                    textureName = "gargoyle_bedrock";
                    break;
                // Any type without a case above falls back to the stone texture.
                default:
                    textureName = "gargoyle_stone";
            }
        }
        return new ResourceLocation("golemera", "textures/entities/" + textureName + ".png");
    }

    @Override
    public void setCustomAnimations(GargoyleEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = this.getAnimationProcessor().getBone("head");
        // Models without a head bone are left unrotated.
        if (head != null) {
            EntityModelData entityData = (EntityModelData)animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Pitch and yaw arrive in degrees and are multiplied by pi/180 to get radians, so 90
            // degrees becomes about 1.5708.
            head.setRotX(entityData.headPitch() * 0.017453292F);
            head.setRotY(entityData.netHeadYaw() * 0.017453292F);
        }
    }
}
