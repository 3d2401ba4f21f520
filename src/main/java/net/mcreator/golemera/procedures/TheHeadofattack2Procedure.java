package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.TheheadofsteelEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Head of steel ground impact: living entities within 8 blocks take 30 to 40 damage, then 2% of
 * their max health, and are pushed away.
 */
public class TheHeadofattack2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Same radius as the first attack but heavier: 30 to 40, plus 2% of max health, push 1.32.
		GolemstrikeProcedure.execute(world, x, y, z, entity, 8, TheheadofsteelEntity.class, 30, 40, 0.02, 1.32);
	}
}
