package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.SpectritegolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Spectrite golem strike: living entities within 5 blocks take 12 to 18 damage and are pushed away.
 */
public class Spectritegolemattack1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Other spectrite golems are spared; no max-health share, the usual push of 0.82.
		GolemstrikeProcedure.execute(world, x, y, z, entity, 5, SpectritegolemEntity.class, 12, 18, 0, 0.82);
	}
}
