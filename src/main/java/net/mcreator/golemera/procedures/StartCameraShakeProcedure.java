/*
 * Starts a camera shake for each entity in the level's m_6907_ list by setting its camerashake to
 * 4 and syncing it; ShakerProcedure's per-tick decay brings that to 0 after 25 ticks.
 */
package net.mcreator.golemera.procedures;

import java.util.ArrayList;

import net.mcreator.golemera.network.GolemeraModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class StartCameraShakeProcedure {
	public static void execute(LevelAccessor world) {
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			{
				double _setval = 4;
				entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.camerashake = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
		}
	}
}
