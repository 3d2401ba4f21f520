/*
 * The message has no payload: the buffer constructor and buffer() read and write nothing. Arrival
 * alone is the signal. The handler queues ShakerProcedure.pressJ for the sending player on the
 * main thread, and registerMessage adds the message to the mod's channel during common setup.
 */
package net.mcreator.golemera.network;

import java.util.function.Supplier;

import net.mcreator.golemera.GolemeraMod;
import net.mcreator.golemera.procedures.ShakerProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/** Sent by a client while its player holds J; the server starts that rider's golem attack. */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GolemAttackKeyMessage {
	public GolemAttackKeyMessage() {
	}

	public GolemAttackKeyMessage(FriendlyByteBuf buffer) {
	}

	public static void buffer(GolemAttackKeyMessage message, FriendlyByteBuf buffer) {
	}

	public static void handler(GolemAttackKeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork defers the call to the main game thread, because network handlers run on the
		// network thread. getSender() identifies the player who pressed the key.
		context.enqueueWork(() -> ShakerProcedure.pressJ(context.getSender()));
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Encoder, decoder and handler are registered together, so they must stay in sync with one
		// another.
		GolemeraMod.addNetworkMessage(GolemAttackKeyMessage.class, GolemAttackKeyMessage::buffer, GolemAttackKeyMessage::new, GolemAttackKeyMessage::handler);
	}
}
