package net.mcreator.golemera.entity;

import net.mcreator.golemera.init.GolemeraModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ArsenalgolembulletEntity extends GolemProjectileEntity {
	/**
	 * Client-side constructor for the spawn packet; the packet is unused, and the type comes from
	 * the registry.
	 */
	public ArsenalgolembulletEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(GolemeraModEntities.ARSENALGOLEMBULLET.get(), world);
	}

	/**
	 * Gives GolemProjectileEntity's constructor the type the registry holds for this entity.
	 */
	public ArsenalgolembulletEntity(EntityType<? extends ArsenalgolembulletEntity> type, Level world) {
		super(type, world);
	}
}
