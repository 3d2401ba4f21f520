/*
 * A golem projectile with an extra per-tick procedure on top of the shared projectile tick.
 */
package net.mcreator.golemera.entity;

import net.mcreator.golemera.init.GolemeraModEntities;
import net.mcreator.golemera.procedures.MissibletickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class MissibleEntity extends GolemProjectileEntity {
	public MissibleEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(GolemeraModEntities.MISSIBLE.get(), world);
	}

	public MissibleEntity(EntityType<? extends MissibleEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Runs after the parent tick, so it still runs on the tick where the parent has just
		// called m_146870_.
		MissibletickProcedure.execute(this);
	}
}
