package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.SpectritegolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Heavy spectrite golem strike: living entities within 5 blocks take 30 to 40 damage, then 3% of
 * their max health, and are pushed away.
 */
public class SpectritegolemstrongerattackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Heaviest spectrite strike: 30 to 40, plus 3%, which is 9 more on 300 max health.
		GolemstrikeProcedure.execute(world, x, y, z, entity, 5, SpectritegolemEntity.class, 30, 40, 0.03, 1.32);
	}
}
