package net.mcreator.golemera.procedures;

import net.mcreator.golemera.init.GolemeraModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ground ring of a slam: 36 of the mod's glowing particles on a circle of radius 3 around the given
 * point, just above the ground.
 */
public class CircleparticleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// One particle every 10 degrees. The particle drops any speed it is given, so each one
		// stays where it is placed and the circle keeps its shape.
		for (int index0 = 0; index0 < 36; index0++) {
			// Index times 10 degrees: index 9 gives 90 degrees, the point (x, y + 0.2, z + 3).
			double theta = Math.toRadians(index0 * 10);
			// Particles are sent only from a server level; on a client level the loop does
			// nothing.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(GolemeraModParticleTypes.LIZI_1.get(), x + 3 * Math.cos(theta), y + 0.2, z + 3 * Math.sin(theta), 1, 0, 0, 0, 0);
		}
	}
}
