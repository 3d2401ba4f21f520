/*
 * Draws the exterminator missile with the missile model and its own texture, scaled to 1.5 times
 * the model's size.
 */
package net.mcreator.golemera.client.renderer;

import net.mcreator.golemera.entity.ExterminatormissileEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ExterminatormissileRenderer extends MissileModelRenderer<ExterminatormissileEntity> {

    public ExterminatormissileRenderer(EntityRendererProvider.Context context) {
        super(context, "exterminatormissile", 1.5F);
    }
}
