// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.server.level;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final net.minecraft.server.network.ServerGamePacketListenerImpl f_8906_ = new net.minecraft.server.network.ServerGamePacketListenerImpl(this);

    public ServerPlayer(EntityType<? extends Player> type, Level level) { super(type, level); }

    /** closeContainer: the client closes its screen (as the close packet does), then the server side closes. */
    @Override
    public void m_6915_() {
        net.minecraft.client.player.LocalPlayer local = net.minecraft.client.Minecraft.m_91087_().f_91074_;
        if (this == net.minecraftforge.network.simple.SimpleChannel.localPlayer.get() && local != null) local.m_108763_();
        m_9230_();
    }

    /** doCloseContainer: the open menu is told it closed. */
    public void m_9230_() {
        if (f_36096_ != null) f_36096_.m_6877_(this);
        // The game reopens the inventory menu instead of leaving none.
        f_36096_ = null;
    }
}
