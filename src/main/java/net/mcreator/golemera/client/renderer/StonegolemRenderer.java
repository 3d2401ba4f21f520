/*
 * Draws the stone golem using its GeckoLib model and GolemGeoRenderer's shared shadow, render type
 * and scale.
 */
package net.mcreator.golemera.client.renderer;

import net.mcreator.golemera.entity.StonegolemEntity;
import net.mcreator.golemera.entity.model.StonegolemModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class StonegolemRenderer extends GolemGeoRenderer<StonegolemEntity> {

    public StonegolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new StonegolemModel());
    }
}
