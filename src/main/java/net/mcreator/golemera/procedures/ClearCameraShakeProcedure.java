/*
 * Sets camerashake to 0 on the player-variables capability of each entity returned by
 * world.m_6907_() that has one, and syncs it. The loop runs over a copy of that collection.
 */
package net.mcreator.golemera.procedures;

import java.util.ArrayList;

import net.mcreator.golemera.network.GolemeraModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ClearCameraShakeProcedure {
	public static void execute(LevelAccessor world) {
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			{
				double _setval = 0;
				entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.camerashake = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
		}
	}
}
