/*
 * The mirror of the Golemspawn1 message, sent from the Golemspawn2 screen. It carries a button
 * index and a block position as four ints, in the same order for writing and reading. On the
 * server's main thread, button 2 reopens the Golemspawn1 menu at that position for the sending
 * ServerPlayer, and button 1 calls m_6915_() on the sender. The two screens use different IDs for
 * their menu-switch buttons: 0 on the first, 2 here. They share 1 for the other action.
 */
package net.mcreator.golemera.network;

import java.util.function.Supplier;

import net.mcreator.golemera.GolemeraMod;
import net.mcreator.golemera.world.inventory.Golemspawn1Menu;
import net.mcreator.golemera.world.inventory.GolemspawnMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Golemspawn2ButtonMessage {
	/**
	 * The position is sent back unchanged, so the Golemspawn1 menu reopens at the same block.
	 */
	private final int buttonID, x, y, z;

	public Golemspawn2ButtonMessage(FriendlyByteBuf buffer) {
		// The read order, buttonID then x, y, z, must match the write order in buffer().
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public Golemspawn2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(Golemspawn2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(Golemspawn2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is deferred to the main thread with the sending player, since the packet
		// arrives on the network thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// For example, the message (2, 10, 64, -5) opens "Golemspawn1" at block 10, 64, -5. A
		// button ID of 0 does nothing on this screen.
		if (buttonID == 2 && entity instanceof ServerPlayer _ent) {
			GolemspawnMenu.open(_ent, BlockPos.m_274561_(x, y, z), "Golemspawn1", Golemspawn1Menu::new);
		}
		// This is a separate check, so any ID other than 1 or 2 has no effect.
		if (buttonID == 1)
			entity.m_6915_();
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered during common setup with the same encoder and decoder pair, so both sides
		// agree on the four-int layout.
		GolemeraMod.addNetworkMessage(Golemspawn2ButtonMessage.class, Golemspawn2ButtonMessage::buffer, Golemspawn2ButtonMessage::new, Golemspawn2ButtonMessage::handler);
	}
}
