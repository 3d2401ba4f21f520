/*
 * Runs on the client only, during the mod-bus layer-definition event, and maps each model's layer
 * location to its createBodyLayer factory so renderers can later bake those models by that
 * location.
 */
package net.mcreator.golemera.init;

import net.mcreator.golemera.client.model.ModelArsenalgolemmissile;
import net.mcreator.golemera.client.model.ModelNimbus;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GolemeraModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The method references are not called here; the game calls each factory when it builds
		// its entity model set.
		event.registerLayerDefinition(ModelNimbus.LAYER_LOCATION, ModelNimbus::createBodyLayer);
		event.registerLayerDefinition(ModelArsenalgolemmissile.LAYER_LOCATION, ModelArsenalgolemmissile::createBodyLayer);
	}
}
