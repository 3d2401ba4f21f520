/*
 * On the client, binds the lizi_1 particle type to its sprite-set provider. get() works here
 * because the particle-type registry is filled before this event fires.
 */
package net.mcreator.golemera.init;

import net.mcreator.golemera.client.particle.Lizi1Particle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GolemeraModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(GolemeraModParticleTypes.LIZI_1.get(), Lizi1Particle::provider);
	}
}
