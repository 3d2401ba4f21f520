// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return new SpawnPacket(new PlayMessages.SpawnEntity(entity));
    }

    private static int containerCounter;

    public static void openScreen(net.minecraft.server.level.ServerPlayer player, net.minecraft.world.MenuProvider containerSupplier, net.minecraft.core.BlockPos pos) {
        openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
    }

    /**
     * The server closes the player's open menu, makes the provider's menu under the next window id and opens it; the
     * client (this process's player) builds its own menu from the extra data and opens the screen bound to the type.
     */
    public static void openScreen(net.minecraft.server.level.ServerPlayer player, net.minecraft.world.MenuProvider containerSupplier,
            java.util.function.Consumer<net.minecraft.network.FriendlyByteBuf> extraDataWriter) {
        if (player.m_9236_().f_46443_) return;
        player.m_9230_();
        // Shared by all players, cycling 1 to 100; Forge counts per player.
        containerCounter = containerCounter % 100 + 1;
        int windowId = containerCounter;
        net.minecraft.network.FriendlyByteBuf extraData = new net.minecraft.network.FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
        extraDataWriter.accept(extraData);
        // No size cap here; Forge rejects over 32600 bytes.
        byte[] bytes = new byte[extraData.readableBytes()];
        extraData.getBytes(extraData.readerIndex(), bytes);
        net.minecraft.world.inventory.AbstractContainerMenu menu = containerSupplier.m_7208_(windowId, player.m_150109_(), player);
        if (menu == null) return;
        player.f_36096_ = menu;
        if (player == net.minecraftforge.network.simple.SimpleChannel.localPlayer.get())
            standin.GuiHost.openMenuScreen(menu.m_6772_(), windowId, containerSupplier.m_5446_(), bytes);
    }

    public record SpawnPacket(PlayMessages.SpawnEntity message) implements Packet<ClientGamePacketListener> {}
}
