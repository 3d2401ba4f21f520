// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

/** The client: its level, its player and the window; the host fills them. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public net.minecraft.client.gui.screens.Screen f_91080_;
    public final net.minecraft.client.gui.Font f_91062_ = new net.minecraft.client.gui.Font();
    private final net.minecraft.client.renderer.block.BlockRenderDispatcher blockRenderer = new net.minecraft.client.renderer.block.BlockRenderDispatcher();
    public net.minecraft.client.renderer.entity.EntityRenderDispatcher entityRenderDispatcher;
    public net.minecraft.client.particle.ParticleEngine f_91061_;

    /** setScreen: the old screen is removed, the new one is initialised at the window's gui size. */
    public void m_91152_(@javax.annotation.Nullable net.minecraft.client.gui.screens.Screen screen) {
        net.minecraft.client.gui.screens.Screen old = f_91080_;
        if (old != null && screen != old) old.m_7861_();
        // Null stays null here; the game opens the title screen instead when there is no level.
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, m_91268_().m_85445_(), m_91268_().m_85446_());
    }

    public net.minecraft.client.renderer.block.BlockRenderDispatcher m_91289_() { return blockRenderer; }
    public net.minecraft.client.renderer.entity.EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }

    public static Minecraft m_91087_() { return INSTANCE; }
    public Window m_91268_() { return Window.get(); }
}
