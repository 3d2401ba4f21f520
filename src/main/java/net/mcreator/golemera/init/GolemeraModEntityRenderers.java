/*
 * Runs on the client only and links every registered entity type to the constructor of its
 * renderer. The types come from the RegistryObject fields in GolemeraModEntities, so this runs
 * after those entries exist. All 21 fields appear here, including the MISC projectile types that
 * are left out of the init and attribute handlers.
 */
package net.mcreator.golemera.init;

import net.mcreator.golemera.client.renderer.AntimutationIrongolemRenderer;
import net.mcreator.golemera.client.renderer.ArmorgolemRenderer;
import net.mcreator.golemera.client.renderer.ArsenalgolembulletRenderer;
import net.mcreator.golemera.client.renderer.ArsenalgolemmissileRenderer;
import net.mcreator.golemera.client.renderer.BigFireballRenderer;
import net.mcreator.golemera.client.renderer.ExterminatorgolemRenderer;
import net.mcreator.golemera.client.renderer.ExterminatormissileRenderer;
import net.mcreator.golemera.client.renderer.GargoyleRenderer;
import net.mcreator.golemera.client.renderer.IronSpikeRenderer;
import net.mcreator.golemera.client.renderer.LaserRenderer;
import net.mcreator.golemera.client.renderer.MeteoriteRenderer;
import net.mcreator.golemera.client.renderer.MissibleRenderer;
import net.mcreator.golemera.client.renderer.NimbusRenderer;
import net.mcreator.golemera.client.renderer.NovagolemRenderer;
import net.mcreator.golemera.client.renderer.NovagolemlaserRenderer;
import net.mcreator.golemera.client.renderer.ObsidiangolemRenderer;
import net.mcreator.golemera.client.renderer.SpectritegolemRenderer;
import net.mcreator.golemera.client.renderer.StonegolemRenderer;
import net.mcreator.golemera.client.renderer.TheheadofsteelRenderer;
import net.mcreator.golemera.client.renderer.ThrowableblockRenderer;
import net.mcreator.golemera.client.renderer.VanguardgolemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With Dist.CLIENT, this class is only subscribed on the physical client. The renderer classes it
 * references are therefore never needed on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GolemeraModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call passes a constructor reference rather than an instance. The event calls that
		// factory later with its own context, once per entity type.
		event.registerEntityRenderer(GolemeraModEntities.SPECTRITEGOLEM.get(), SpectritegolemRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.VANGUARDGOLEM.get(), VanguardgolemRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.LASER.get(), LaserRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.NOVAGOLEM.get(), NovagolemRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.NOVAGOLEMLASER.get(), NovagolemlaserRenderer::new);
		// MISC types such as this one need a renderer even though they have no attributes. Keep
		// this list in step with the fields of GolemeraModEntities when adding or removing a type.
		event.registerEntityRenderer(GolemeraModEntities.MISSIBLE.get(), MissibleRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.NIMBUS.get(), NimbusRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.THEHEADOFSTEEL.get(), TheheadofsteelRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.STONEGOLEM.get(), StonegolemRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.ARMORGOLEM.get(), ArmorgolemRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.OBSIDIANGOLEM.get(), ObsidiangolemRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.GARGOYLE.get(), GargoyleRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.METEORITE.get(), MeteoriteRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.BIG_FIREBALL.get(), BigFireballRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.ARSENALGOLEMBULLET.get(), ArsenalgolembulletRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.ARSENALGOLEMMISSILE.get(), ArsenalgolemmissileRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.ANTIMUTATION_IRONGOLEM.get(), AntimutationIrongolemRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.THROWABLEBLOCK.get(), ThrowableblockRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.IRON_SPIKE.get(), IronSpikeRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.EXTERMINATORGOLEM.get(), ExterminatorgolemRenderer::new);
		event.registerEntityRenderer(GolemeraModEntities.EXTERMINATORMISSILE.get(), ExterminatormissileRenderer::new);
	}
}
