/*
 * Returns 0 for a missing entity or during its first two ticks (tick count 0 or 1), and 1 from
 * then on.
 */
package net.mcreator.golemera.procedures;

import net.minecraft.world.entity.Entity;

public class LaserchicunProcedure {

	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (entity.f_19797_ <= 1) {
			return 0;
		}
		return 1;
	}
}
