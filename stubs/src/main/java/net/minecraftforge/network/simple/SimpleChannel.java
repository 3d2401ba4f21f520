// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * A message channel between the integrated client and server: each message is encoded into a byte buffer with its
 * index, decoded again and handled in-process on the other side.
 */
public class SimpleChannel {
    private record Registration<T>(int index, Class<T> type, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
            BiConsumer<T, Supplier<NetworkEvent.Context>> handler) {}

    /** The player whose client this process runs; the host sets it. */
    public static Supplier<ServerPlayer> localPlayer = () -> null;
    private final ResourceLocation name;
    private final Map<Class<?>, Registration<?>> byType = new HashMap<>();
    private final Map<Integer, Registration<?>> byIndex = new HashMap<>();
    private int sent;

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
            BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        Registration<MSG> r = new Registration<>(index, type, encoder, decoder, handler);
        byType.put(type, r);
        byIndex.put(index, r);
    }

    public <MSG> void sendToServer(MSG message) { deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, localPlayer.get())); }

    /**
     * A target other than the local player gets nothing in this stub, unlike Forge, which sends
     * the packet to that player's connection.
     */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        if (target.target() == localPlayer.get()) deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
    }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, NetworkEvent.Context context) {
        Registration<MSG> r = (Registration<MSG>) byType.get(message.getClass());
        if (r == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf out = new FriendlyByteBuf(Unpooled.buffer());
        out.writeByte(r.index());
        r.encoder().accept(message, out);
        FriendlyByteBuf in = new FriendlyByteBuf(Unpooled.wrappedBuffer(out.array(), out.arrayOffset(), out.writerIndex()));
        Registration<MSG> received = (Registration<MSG>) byIndex.get((int) in.readByte());
        MSG decoded = received.decoder().apply(in);
        sent++;
        // The handler runs at once on the sending thread in this stub, unlike Forge, which calls
        // it with the decoded message on the receiver's network thread.
        received.handler().accept(decoded, () -> context);
    }

    public int sent() { return sent; }
}
