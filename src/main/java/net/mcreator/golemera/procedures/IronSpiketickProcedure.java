/*
 * Drives an iron spike's short life with a tick counter kept in the entity's persistent data. It
 * starts the idle animation on the first call, runs the spike attack every sixth tick from 5
 * through 30 (ticks 6, 12, 18, 24 and 30, five strikes), and removes the entity on the server from
 * tick 31 onward.
 */
package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.IronSpikeEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IronSpiketickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The counter is stored as a double and starts from 0 when absent, so the first call reads
		// 1.
		entity.getPersistentData().m_128347_("tick", entity.getPersistentData().m_128459_("tick") + 1);
		if (entity.getPersistentData().m_128459_("tick") == 1) {
			if (entity instanceof IronSpikeEntity _datEntL0)
				_datEntL0.setAnimation("idle");
		}
		if (entity.getPersistentData().m_128459_("tick") >= 5 && entity.getPersistentData().m_128459_("tick") <= 30 && entity.getPersistentData().m_128459_("tick") % 6 == 0) {
			IronspikeattackProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("tick") >= 31 && !entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
