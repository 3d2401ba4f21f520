/*
 * Draws the head of steel entity using its GeckoLib model and GolemGeoRenderer's shared shadow,
 * render type and scale.
 */
package net.mcreator.golemera.client.renderer;

import net.mcreator.golemera.entity.TheheadofsteelEntity;
import net.mcreator.golemera.entity.model.TheheadofsteelModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class TheheadofsteelRenderer extends GolemGeoRenderer<TheheadofsteelEntity> {

    public TheheadofsteelRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new TheheadofsteelModel());
    }
}
