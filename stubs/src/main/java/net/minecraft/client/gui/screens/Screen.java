// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** A screen: its title, size, widgets; Minecraft#m_91152_ inits it with the window's gui size. */
public abstract class Screen {
    private static final ResourceLocation BACKGROUND_LOCATION = new ResourceLocation("textures/gui/options_background.png");
    /** title */
    protected final Component f_96539_;
    /** minecraft */
    protected Minecraft f_96541_;
    /** font */
    protected Font f_96547_;
    /** width */
    public int f_96543_;
    /** height */
    public int f_96544_;
    private final List<Button> children = new ArrayList<>();

    protected Screen(Component title) { this.f_96539_ = title; }

    /** getTitle */
    public Component m_96636_() { return f_96539_; }

    /** init(Minecraft, width, height): takes the client, its font and the size, then builds the widgets again. */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        children.clear();
        m_7856_();
    }

    /** init */
    protected void m_7856_() {}

    /** render: the widgets, in the order they were added. */
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (Button b : children) b.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    /** renderBackground: the dark gradient over the level, or the dirt background without one. */
    public void m_280273_(GuiGraphics guiGraphics) {
        if (f_96541_.f_91073_ != null) guiGraphics.m_280024_(0, 0, f_96543_, f_96544_, -1072689136, -804253680);
        else guiGraphics.m_280163_(BACKGROUND_LOCATION, 0, 0, 0.0F, 0.0F, f_96543_, f_96544_, 32, 32);
    }

    /** addRenderableWidget */
    protected <T extends Button> T m_142416_(T widget) {
        children.add(widget);
        return widget;
    }

    /** children */
    public List<Button> m_6702_() { return children; }

    /** mouseClicked: the first widget under the mouse takes the click. */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // No widget is made focused or dragging here, unlike the game.
        for (Button b : children) {
            if (b.m_6375_(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    /** keyPressed: Escape closes the screen. */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Only Escape is handled here; the game's screen also moves focus with Tab and the arrow
        // keys.
        if (keyCode == 256 && m_6913_()) {
            m_7379_();
            return true;
        }
        return false;
    }

    /** shouldCloseOnEsc */
    public boolean m_6913_() { return true; }

    /** onClose */
    public void m_7379_() { f_96541_.m_91152_(null); }

    /** removed */
    public void m_7861_() {}

    /** tick */
    public void m_86600_() {}

    /** isPauseScreen */
    public boolean m_7043_() { return true; }
}
