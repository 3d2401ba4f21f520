/*
 * Draws the iron spike entity with its GeckoLib model and GolemGeoRenderer's shared shadow, render
 * type and scale.
 */
package net.mcreator.golemera.client.renderer;

import net.mcreator.golemera.entity.IronSpikeEntity;
import net.mcreator.golemera.entity.model.IronSpikeModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class IronSpikeRenderer extends GolemGeoRenderer<IronSpikeEntity> {

    public IronSpikeRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new IronSpikeModel());
    }
}
