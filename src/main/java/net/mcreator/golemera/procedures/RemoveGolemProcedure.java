/*
 * Removes a Golemss entity from the world, only on the server side and only when it is a living
 * entity that is not a player.
 */
package net.mcreator.golemera.procedures;

import net.mcreator.golemera.Golemss;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class RemoveGolemProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity && !(entity instanceof Player) && entity instanceof Golemss && !entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
