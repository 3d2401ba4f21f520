package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.NovagolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * One tick of the novagolem's sustained attack: 2 damage to each living entity within 5 blocks.
 */
public class NovagolemattackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Called repeatedly; with the hurt timer cleared each call, every 2 damage lands.
		GolemstrikeProcedure.execute(world, x, y, z, entity, 5, NovagolemEntity.class, 2, 2, 0, 0);
	}
}
