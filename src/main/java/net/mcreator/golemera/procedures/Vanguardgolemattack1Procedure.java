package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.VanguardgolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * One vanguard golem hit: living entities within 8 blocks take 15 to 25 damage and are pushed away.
 */
public class Vanguardgolemattack1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A radius 8 box reaches about 13.9 blocks at its corners; other vanguard golems are
		// spared.
		GolemstrikeProcedure.execute(world, x, y, z, entity, 8, VanguardgolemEntity.class, 15, 25, 0, 0.82);
	}
}
