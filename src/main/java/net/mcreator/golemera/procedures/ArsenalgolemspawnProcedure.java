/*
 * Stores two random values in the entity's persistent data with m_128347_: "shoot1" drawn with
 * bounds 40 and 60, "shoot2" with bounds 80 and 100.
 */
package net.mcreator.golemera.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class ArsenalgolemspawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("shoot1", Mth.m_216271_(RandomSource.m_216327_(), 40, 60));
		entity.getPersistentData().m_128347_("shoot2", Mth.m_216271_(RandomSource.m_216327_(), 80, 100));
	}
}
