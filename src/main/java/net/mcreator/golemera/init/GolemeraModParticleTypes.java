/*
 * Registers one simple particle type, golemera:lizi_1, which carries no extra data. The true
 * argument is its override-limiter flag, and GolemeraModParticles pairs the type with a client
 * sprite provider.
 */
package net.mcreator.golemera.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GolemeraModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "golemera");
	public static final RegistryObject<SimpleParticleType> LIZI_1 = REGISTRY.register("lizi_1", () -> new SimpleParticleType(true));
}
