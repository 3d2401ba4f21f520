/*
 * Writes 200 under the persistent-data key "yc" as a double; a null entity is skipped.
 */
package net.mcreator.golemera.procedures;

import net.minecraft.world.entity.Entity;

public class VanguardgolemspawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("yc", 200);
	}
}
