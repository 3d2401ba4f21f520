/*
 * Draws the nova golem with its GeckoLib model and GolemGeoRenderer's shared setup, plus one extra
 * render layer.
 */
package net.mcreator.golemera.client.renderer;

import net.mcreator.golemera.entity.NovagolemEntity;
import net.mcreator.golemera.entity.layer.NovagolemLayer;
import net.mcreator.golemera.entity.model.NovagolemModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class NovagolemRenderer extends GolemGeoRenderer<NovagolemEntity> {

    public NovagolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new NovagolemModel());
        // NovagolemLayer is drawn in the same pass as the golem's base model.
        this.addRenderLayer(new NovagolemLayer(this));
    }
}
