/*
 * A golem projectile with no behaviour of its own. It only binds the registered NIMBUS type, so
 * spawning, item and tick all come from GolemProjectileEntity.
 */
package net.mcreator.golemera.entity;

import net.mcreator.golemera.init.GolemeraModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class NimbusEntity extends GolemProjectileEntity {
	public NimbusEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(GolemeraModEntities.NIMBUS.get(), world);
	}

	public NimbusEntity(EntityType<? extends NimbusEntity> type, Level world) {
		super(type, world);
	}
}
