// Stand-in host part: the client side of the integrated game (its level and player, client tick, what list shows).
package standin;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;

final class ClientSetup {
    private ClientSetup() {}

    /** The client events of mod loading. */
    static void run(GameHost host) {
        Minecraft mc = Minecraft.m_91087_();
        EntityModelSet models = new EntityModelSet();
        host.postToMods(new EntityRenderersEvent.RegisterLayerDefinitions(models));
        host.postToMods(new EntityRenderersEvent.RegisterRenderers());
        mc.entityRenderDispatcher = new EntityRenderDispatcher(mc.m_91289_(), models);
        mc.entityRenderDispatcher.reload();
        mc.f_91061_ = new ParticleEngine(null);
        host.postToMods(new RegisterParticleProvidersEvent(mc.f_91061_));
        host.postSetup(new net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent());
        GameHost.loadLog().add("layer definitions (" + models.roots().size() + "): " + models.roots().keySet());
        GameHost.loadLog().add("renderers (" + mc.entityRenderDispatcher.getRenderers().size() + "): "
                + mc.entityRenderDispatcher.getRenderers().entrySet().stream().filter(e -> !e.getKey().toString().startsWith("minecraft:"))
                        .map(e -> e.getKey() + "=" + e.getValue().getClass().getSimpleName()).sorted().toList());
        GameHost.loadLog().add("particle providers (" + mc.f_91061_.providers().size() + "): " + mc.f_91061_.providers().keySet());
        GameHost.loadLog().add("screens bound (" + net.minecraft.client.gui.screens.MenuScreens.registered().size() + "): "
                + net.minecraft.client.gui.screens.MenuScreens.registered().keySet().stream().map(Object::toString).sorted().toList());
    }

    /** Joins the client: its own level and a local player that follows the server player. */
    static void join(GameHost host) {
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel();
        mc.f_91061_.setLevel(mc.f_91073_);
        mc.f_91061_.clear();
        mc.f_91074_ = new LocalPlayer(Vanilla.PLAYER, mc.f_91073_);
        mc.f_91073_.m_7967_(mc.f_91074_);
        follow(host.player, mc.f_91074_);
    }

    /** Before a tick: the movement keys held on the window become the player's input, as the client sends it. */
    static void input(GameHost host) {
        Window w = Window.get();
        host.player.f_20902_ = (w.isDown(87) ? 1 : 0) - (w.isDown(83) ? 1 : 0);
        host.player.f_20900_ = (w.isDown(65) ? 1 : 0) - (w.isDown(68) ? 1 : 0);
    }

    /**
     * After a tick: the local player takes the server player's place and ticks, the frame's camera angles are computed
     * through Forge's event, and the held keys are released.
     */
    static void clientTick(GameHost host) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        follow(host.player, mc.f_91074_);
        mc.f_91074_.m_8119_();
        follow(host.player, mc.f_91074_);
        // The game posts this camera event on every rendered frame with that frame's partial tick.
        // Here it is posted once per tick with 1.0 and a roll of 0, and the listeners' yaw and
        // pitch are kept only in cameraYaw and cameraPitch.
        ViewportEvent.ComputeCameraAngles camera = new ViewportEvent.ComputeCameraAngles(1.0, mc.f_91074_.m_146908_(), mc.f_91074_.m_146909_(), 0);
        MinecraftForge.EVENT_BUS.post(camera);
        cameraYaw = camera.getYaw();
        cameraPitch = camera.getPitch();
        if (mc.f_91080_ != null) mc.f_91080_.m_86600_();
        mc.f_91061_.tick();
        Window.get().releaseAll();
        host.player.f_20902_ = 0;
        host.player.f_20900_ = 0;
    }

    /** One frame: every living entity in view (64 blocks) through its registered renderer; what each emitted. */
    static java.util.List<String> render(GameHost host) {
        java.util.List<String> out = new java.util.ArrayList<>();
        Minecraft mc = Minecraft.m_91087_();
        net.minecraft.world.entity.player.Player camera = host.player;
        for (Entity e : new java.util.ArrayList<>(host.level.entities())) {
            if (e == host.player || e.m_20280_(camera) > 64 * 64) continue;
            var renderer = mc.entityRenderDispatcher.m_114382_(e);
            if (renderer == null) {
                out.add("#" + host.number(e) + " " + e.m_6095_() + ": no renderer");
                continue;
            }
            net.minecraft.client.renderer.MultiBufferSource.BufferSource buffers = new net.minecraft.client.renderer.MultiBufferSource.BufferSource();
            // Every entity is drawn with the fixed values 1.0F and 15728880 and a fresh pose
            // stack. The game's level renderer instead passes the frame's partial tick and a light
            // value it looks up for each entity from the level.
            mc.entityRenderDispatcher.m_114384_(e, e.m_20185_() - camera.m_20185_(), e.m_20186_() - camera.m_20188_(), e.m_20189_() - camera.m_20189_(), e.m_146908_(), 1.0F,
                    new com.mojang.blaze3d.vertex.PoseStack(), buffers, 15728880);
            out.add("#" + host.number(e) + " " + e.m_6095_() + " " + renderer.getClass().getSimpleName() + ": " + buffers.totalVertices() + " vertices " + buffers.vertexCounts());
        }
        out.add("client particles " + mc.f_91061_.spawnedCounts());
        return out;
    }

    static float cameraYaw;
    static float cameraPitch;

    /** A key by name (a letter or digit, or escape, space, enter) as its GLFW key code. */
    static int keyCode(String name) {
        return switch (name.toLowerCase()) {
            case "escape" -> 256;
            case "space" -> 32;
            case "enter" -> 257;
            default -> {
                if (name.length() != 1) throw new IllegalArgumentException("no key " + name);
                yield Character.toUpperCase(name.charAt(0));
            }
        };
    }

    private static void follow(ServerPlayer server, LocalPlayer local) {
        local.m_7678_(server.m_20185_(), server.m_20186_(), server.m_20189_(), server.m_146908_(), server.m_146909_());
        local.m_20260_(server.m_6144_());
    }

    static void describe(GameHost host, Entity e, StringBuilder s) {
        if (e != host.player || Minecraft.m_91087_().f_91074_ == null) return;
        LocalPlayer local = Minecraft.m_91087_().f_91074_;
        s.append(String.format(" camera %.2f/%.2f", cameraYaw, cameraPitch));
        local.capabilities().providers().forEach((key, cap) -> {
            if (cap instanceof net.minecraftforge.common.util.INBTSerializable<?> ser) s.append(" client ").append(key).append(' ').append(ser.serializeNBT());
        });
    }
}
