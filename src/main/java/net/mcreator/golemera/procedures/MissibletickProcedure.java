/*
 * Each call sets m_20242_(true) on the entity, and once its f_19797_ reaches 300 it calls
 * m_146870_ unless the entity's level reports m_5776_().
 */
package net.mcreator.golemera.procedures;

import net.minecraft.world.entity.Entity;

public class MissibletickProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		if (immediatesourceentity.f_19797_ >= 300) {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
	}
}
