package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.NovagolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Novagolem melee strike: living entities within 5 blocks take 25 to 35 damage, then 3% of their
 * max health, and are pushed away.
 */
public class NovagolemstrongerattackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Share 0.03 of a 20-health zombie adds 0.6 damage; push 1.32 is stronger than the usual
		// 0.82.
		GolemstrikeProcedure.execute(world, x, y, z, entity, 5, NovagolemEntity.class, 25, 35, 0.03, 1.32);
	}
}
