package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.GargoyleEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Gargoyle strike: living entities within 5 blocks take the attack damage of the gargoyle's type
 * and are pushed away.
 */
public class GargoyleattackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// From 5 (sandstone) up to 50 (bedrock), as the type table lists.
		int damage = entity instanceof GargoyleEntity _gargoyle ? _gargoyle.getGargoyleType().getAttackDamage() : 5;
		// Min and max are equal, so damage is fixed per type; other gargoyles are spared.
		GolemstrikeProcedure.execute(world, x, y, z, entity, 5, GargoyleEntity.class, damage, damage, 0, 0.82);
	}
}
