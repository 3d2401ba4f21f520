/*
 * Sets up a freshly spawned laser entity: it starts the ray-start animation on either laser type,
 * then turns off gravity and makes the entity invisible and silent.
 */
package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.LaserEntity;
import net.mcreator.golemera.entity.NovagolemlaserEntity;
import net.minecraft.world.entity.Entity;

public class LaserspawnProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof NovagolemlaserEntity _datEntL0)
			_datEntL0.setAnimation("ray_start");
		if (entity instanceof LaserEntity _datEntL1)
			_datEntL1.setAnimation("ray_start");
		entity.m_20242_(true);
		entity.m_6842_(true);
		entity.m_20225_(true);
	}
}
