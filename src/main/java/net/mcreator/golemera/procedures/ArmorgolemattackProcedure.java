package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.ArmorgolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Armor golem strike: living entities within 7 blocks take 15 to 20 damage and are pushed away.
 */
public class ArmorgolemattackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Radius 7, 15 to 20 damage, no max-health share, push 0.82; other armor golems are
		// spared.
		GolemstrikeProcedure.execute(world, x, y, z, entity, 7, ArmorgolemEntity.class, 15, 20, 0, 0.82);
	}
}
