// Stand-in host part: the client side of the integrated game (its level and player, client tick, what list shows).
package standin;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

final class ClientSetup {
    private ClientSetup() {}

    /** The client events of mod loading. */
    static void run(GameHost host) {}

    /** Joins the client: its own level and a local player that follows the server player. */
    static void join(GameHost host) {
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel();
        mc.f_91074_ = new LocalPlayer(Vanilla.PLAYER, mc.f_91073_);
        mc.f_91073_.m_7967_(mc.f_91074_);
        follow(host.player, mc.f_91074_);
    }

    /** One client tick: the local player takes the server player's place and ticks; held keys are released. */
    static void clientTick(GameHost host) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        follow(host.player, mc.f_91074_);
        mc.f_91074_.m_8119_();
        follow(host.player, mc.f_91074_);
        Window.get().releaseAll();
    }

    private static void follow(ServerPlayer server, LocalPlayer local) {
        local.m_7678_(server.m_20185_(), server.m_20186_(), server.m_20189_(), server.m_146908_(), server.m_146909_());
        local.m_20260_(server.m_6144_());
    }

    static void describe(GameHost host, Entity e, StringBuilder s) {
        if (e != host.player || Minecraft.m_91087_().f_91074_ == null) return;
        LocalPlayer local = Minecraft.m_91087_().f_91074_;
        local.capabilities().providers().forEach((key, cap) -> {
            if (cap instanceof net.minecraftforge.common.util.INBTSerializable<?> ser) s.append(" client ").append(key).append(' ').append(ser.serializeNBT());
        });
    }
}
