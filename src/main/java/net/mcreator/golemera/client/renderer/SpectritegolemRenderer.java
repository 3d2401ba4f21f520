/*
 * Draws the spectrite golem with its own GeckoLib model and GolemGeoRenderer's shared shadow,
 * render type and scale.
 */
package net.mcreator.golemera.client.renderer;

import net.mcreator.golemera.entity.SpectritegolemEntity;
import net.mcreator.golemera.entity.model.SpectritegolemModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class SpectritegolemRenderer extends GolemGeoRenderer<SpectritegolemEntity> {

    public SpectritegolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SpectritegolemModel());
    }
}
