/*
 * A golem projectile that runs MeteoriteattackProcedure on impact, whether it hits an entity or a
 * block. The procedure always runs after the base hit handling.
 */
package net.mcreator.golemera.entity;

import net.mcreator.golemera.init.GolemeraModEntities;
import net.mcreator.golemera.procedures.MeteoriteattackProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class MeteoriteEntity extends GolemProjectileEntity {
	public MeteoriteEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(GolemeraModEntities.METEORITE.get(), world);
	}

	public MeteoriteEntity(EntityType<? extends MeteoriteEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Entity hits pass the projectile's own position.
		MeteoriteattackProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Block hits pass the struck block's integer coordinates instead, for example 10, 64, -3,
		// rather than the projectile's fractional position.
		MeteoriteattackProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this);
	}
}
