// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

/** The client's own player: a separate object that follows the server player, with its own capabilities. */
public class LocalPlayer extends Player {
    public LocalPlayer(EntityType<? extends Player> type, ClientLevel level) { super(type, level); }

    /** closeContainer: the server closes its side (as the close packet does), then the client does. */
    @Override
    public void m_6915_() {
        net.minecraft.server.level.ServerPlayer server = net.minecraftforge.network.simple.SimpleChannel.localPlayer.get();
        // Here the server side closes first, before the client side.
        if (server != null) server.m_9230_();
        m_108763_();
    }

    /** clientSideCloseContainer */
    public void m_108763_() {
        super.m_6915_();
        net.minecraft.client.Minecraft.m_91087_().m_91152_(null);
    }
}
