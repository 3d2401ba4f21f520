package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.ObsidiangolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Obsidian golem strike: living entities within 7 blocks take 20 to 30 damage, then 2% of their max
 * health, and are pushed away.
 */
public class ObsidiangolemattackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Share 0.02 of 100 max health adds 2 damage after the 20 to 30 roll.
		GolemstrikeProcedure.execute(world, x, y, z, entity, 7, ObsidiangolemEntity.class, 20, 30, 0.02, 1.32);
	}
}
