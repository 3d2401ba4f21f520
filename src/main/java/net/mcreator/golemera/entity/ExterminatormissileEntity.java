/*
 * Projectile type with no behaviour beyond GolemProjectileEntity. The packet constructor lets the
 * client build it from a spawn message using the registered type.
 */
package net.mcreator.golemera.entity;

import net.mcreator.golemera.init.GolemeraModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ExterminatormissileEntity extends GolemProjectileEntity {
	public ExterminatormissileEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is ignored; the type comes from the registry.
		super(GolemeraModEntities.EXTERMINATORMISSILE.get(), world);
	}

	public ExterminatormissileEntity(EntityType<? extends ExterminatormissileEntity> type, Level world) {
		super(type, world);
	}
}
