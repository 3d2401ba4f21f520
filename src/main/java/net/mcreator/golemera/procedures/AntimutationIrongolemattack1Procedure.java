package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.AntimutationIrongolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Lighter strike of the antimutation iron golem: living entities within 6 blocks take 20 to 30
 * damage and are pushed away.
 */
public class AntimutationIrongolemattack1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// 6 is the radius and 20 to 30 the damage range from the summary above. The other
		// arguments are passed through to GolemstrikeProcedure.
		GolemstrikeProcedure.execute(world, x, y, z, entity, 6, AntimutationIrongolemEntity.class, 20, 30, 0, 0.6);
	}
}
