/*
 * Client-side hook run whenever camera angles are computed; it reads the local player's synced
 * camerashake value and adds a random offset to yaw and pitch.
 */
package net.mcreator.golemera.client;

import net.mcreator.golemera.network.GolemeraModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Applies the synced camerashake to the camera: yaw and pitch jitter by up to half the value in degrees, none at 0.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class CameraShake {
	private static final RandomSource RANDOM = RandomSource.m_216327_();

	@SubscribeEvent
	public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
		// There is no local player before a world is joined, and the capability read below needs
		// one.
		if (Minecraft.m_91087_().f_91074_ == null)
			return;
		// A player without the capability falls back to a fresh PlayerVariables and its
		// camerashake value.
		double shake = Minecraft.m_91087_().f_91074_.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GolemeraModVariables.PlayerVariables()).camerashake;
		if (shake <= 0)
			return;
		// Each axis draws a fresh random offset every frame; a shake of 4 moves yaw by at most 2
		// degrees either way.
		event.setYaw(event.getYaw() + (float) ((RANDOM.m_188500_() - 0.5) * shake));
		event.setPitch(event.getPitch() + (float) ((RANDOM.m_188500_() - 0.5) * shake));
	}
}
