/*
 * Spawns 10 particles of each of two kinds, spread 0.5 and speed 0.1, at a point 2 above (x,y,z)
 * and one unit along the horizontal parts of entity's m_20154_(); nothing spawns unless world is a
 * ServerLevel.
 */
package net.mcreator.golemera.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LiziProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123815_, x + entity.m_20154_().f_82479_ * 1, y + 2, z + entity.m_20154_().f_82481_ * 1, 10, 0.5, 0.5, 0.5, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123745_, x + entity.m_20154_().f_82479_ * 1, y + 2, z + entity.m_20154_().f_82481_ * 1, 10, 0.5, 0.5, 0.5, 0.1);
	}
}
