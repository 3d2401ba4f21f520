package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.TheheadofsteelEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Head of steel strike: living entities within 8 blocks take 20 to 30 damage and are pushed away.
 */
public class TheHeadofSteelattack1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Radius 8, the widest here, 20 to 30 damage; other TheheadofsteelEntity instances are
		// spared.
		GolemstrikeProcedure.execute(world, x, y, z, entity, 8, TheheadofsteelEntity.class, 20, 30, 0, 0.82);
	}
}
