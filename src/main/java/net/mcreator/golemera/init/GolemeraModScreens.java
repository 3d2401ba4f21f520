/*
 * During client setup, links each registered golem spawn menu type to the screen class that draws
 * it, so opening either menu shows the matching screen.
 */
package net.mcreator.golemera.init;

import net.mcreator.golemera.client.gui.Golemspawn1Screen;
import net.mcreator.golemera.client.gui.Golemspawn2Screen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GolemeraModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// The binding is queued onto the main thread because setup events run in parallel across
		// mods, off the main thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(GolemeraModMenus.GOLEMSPAWN_1.get(), Golemspawn1Screen::new);
			MenuScreens.m_96206_(GolemeraModMenus.GOLEMSPAWN_2.get(), Golemspawn2Screen::new);
		});
	}
}
