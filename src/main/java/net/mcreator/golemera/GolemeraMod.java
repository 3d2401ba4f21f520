/*
 * Mod entry point. Building the mod object hooks each content registry onto the mod event bus. If
 * the mutantmonsters mod is loaded, MutantMonstersCompat is also subscribed to that mod's own bus.
 * A shared network channel is created here, and addNetworkMessage registers packet types on it
 * with ids handed out in call order.
 */
package net.mcreator.golemera;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.golemera.init.GolemeraModEntities;
import net.mcreator.golemera.init.GolemeraModItems;
import net.mcreator.golemera.init.GolemeraModMenus;
import net.mcreator.golemera.init.GolemeraModMobEffects;
import net.mcreator.golemera.init.GolemeraModParticleTypes;
import net.mcreator.golemera.init.GolemeraModSounds;
import net.mcreator.golemera.init.GolemeraModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("golemera")
public class GolemeraMod {
	public static final Logger LOGGER = LoggerFactory.getLogger(GolemeraMod.class);
	public static final String MODID = "golemera";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both directions accept a peer only when its protocol string equals "1", so a client and
	 * server with different values refuse to connect on this channel.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Holds the id the next addNetworkMessage call will use. Ids follow call order, so client and
	 * server must register messages in the same order for the ids to match.
	 */
	private static int messageID = 0;

	/**
	 * Only registries attached to the bus here receive their entries, so any new registry class
	 * needs a line in this list.
	 */
	public GolemeraMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		GolemeraModSounds.REGISTRY.register(bus);
		GolemeraModMobEffects.REGISTRY.register(bus);
		GolemeraModParticleTypes.REGISTRY.register(bus);
		GolemeraModEntities.REGISTRY.register(bus);
		GolemeraModItems.REGISTRY.register(bus);
		GolemeraModTabs.REGISTRY.register(bus);
		GolemeraModMenus.REGISTRY.register(bus);
		// Forge posts a mod's config events on that mod's own bus only.
		ModList.get().getModContainerById("mutantmonsters").ifPresent(mod -> ((FMLModContainer) mod).getEventBus().register(MutantMonstersCompat.class));
	}

	/**
	 * Registers one message type under the current messageID and then increments it; for example,
	 * the third call gets id 2.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
