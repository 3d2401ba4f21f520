/*
 * Draws the missible entity with the missile model and its own texture, at 1.5 times the model
 * size.
 */
package net.mcreator.golemera.client.renderer;

import net.mcreator.golemera.entity.MissibleEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class MissibleRenderer extends MissileModelRenderer<MissibleEntity> {

    public MissibleRenderer(EntityRendererProvider.Context context) {
        super(context, "missible", 1.5F);
    }
}
