/*
 * Draws the arsenal golem bullet with the missile model, its own texture and scale 1.0, which is
 * the model's own size.
 */
package net.mcreator.golemera.client.renderer;

import net.mcreator.golemera.entity.ArsenalgolembulletEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ArsenalgolembulletRenderer extends MissileModelRenderer<ArsenalgolembulletEntity> {

    public ArsenalgolembulletRenderer(EntityRendererProvider.Context context) {
        super(context, "arsenalgolembullet", 1.0F);
    }
}
