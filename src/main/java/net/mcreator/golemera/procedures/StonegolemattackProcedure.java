package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.StonegolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Stone golem strike: living entities within 7 blocks take 10 to 15 damage and are pushed away.
 */
public class StonegolemattackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Radius 7, 10 to 15 damage, push 0.82; other stone golems are spared.
		GolemstrikeProcedure.execute(world, x, y, z, entity, 7, StonegolemEntity.class, 10, 15, 0, 0.82);
	}
}
