/*
 * Registers one custom mob effect, golemera:damagereduction, built by its effect class when Forge
 * fires effect registration. Other code reaches it through the DAMAGEREDUCTION handle's get()
 * after that point.
 */
package net.mcreator.golemera.init;

import net.mcreator.golemera.potion.DamagereductionMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GolemeraModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "golemera");
	public static final RegistryObject<MobEffect> DAMAGEREDUCTION = REGISTRY.register("damagereduction", () -> new DamagereductionMobEffect());
}
