/*
 * Draws the obsidian golem with its own GeckoLib model and GolemGeoRenderer's shared shadow,
 * render type and scale.
 */
package net.mcreator.golemera.client.renderer;

import net.mcreator.golemera.entity.ObsidiangolemEntity;
import net.mcreator.golemera.entity.model.ObsidiangolemModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ObsidiangolemRenderer extends GolemGeoRenderer<ObsidiangolemEntity> {

    public ObsidiangolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ObsidiangolemModel());
    }
}
