/*
 * Draws the antimutation iron golem with GolemGeoRenderer's shared shadow, render type and unit
 * scale, using its own GeckoLib model.
 */
package net.mcreator.golemera.client.renderer;

import net.mcreator.golemera.entity.AntimutationIrongolemEntity;
import net.mcreator.golemera.entity.model.AntimutationIrongolemModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class AntimutationIrongolemRenderer extends GolemGeoRenderer<AntimutationIrongolemEntity> {

    public AntimutationIrongolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AntimutationIrongolemModel());
    }
}
