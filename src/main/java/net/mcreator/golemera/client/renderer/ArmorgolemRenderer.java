/*
 * Draws the armor golem using its own GeckoLib model and GolemGeoRenderer's shared shadow, render
 * type and scale.
 */
package net.mcreator.golemera.client.renderer;

import net.mcreator.golemera.entity.ArmorgolemEntity;
import net.mcreator.golemera.entity.model.ArmorgolemModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ArmorgolemRenderer extends GolemGeoRenderer<ArmorgolemEntity> {

    public ArmorgolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ArmorgolemModel());
    }
}
