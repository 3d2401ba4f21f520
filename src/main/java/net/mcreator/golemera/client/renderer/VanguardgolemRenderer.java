/*
 * Draws the vanguard golem with its own GeckoLib model and GolemGeoRenderer's shared shadow,
 * render type and scale.
 */
package net.mcreator.golemera.client.renderer;

import net.mcreator.golemera.entity.VanguardgolemEntity;
import net.mcreator.golemera.entity.model.VanguardgolemModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class VanguardgolemRenderer extends GolemGeoRenderer<VanguardgolemEntity> {

    public VanguardgolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new VanguardgolemModel());
    }
}
