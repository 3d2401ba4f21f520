package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.IronSpikeEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * One stab of an iron spike: living entities within 1.5 blocks of it take 5 damage.
 */
public class IronspikeattackProcedure {
	/**
	 * Fixed 5 damage with no push; the cube of half-side 1.5 reaches about 2.6 blocks at its
	 * corners.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Other spikes are spared as well, so neighbouring spikes of a ring do not hurt each other.
		GolemstrikeProcedure.execute(world, x, y, z, entity, 1.5, IronSpikeEntity.class, 5, 5, 0, 0);
	}
}
