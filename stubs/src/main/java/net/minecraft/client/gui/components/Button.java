// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** A button: its message and bounds; a left click inside it runs its OnPress. */
public class Button {
    private static final ResourceLocation WIDGETS_LOCATION = new ResourceLocation("textures/gui/widgets.png");
    private final Component message;
    private final OnPress onPress;
    private final int x, y, width, height;
    /** active */
    public boolean f_93623_ = true;
    /** visible */
    public boolean f_93624_ = true;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.onPress = onPress;
    }

    /** builder */
    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); }

    /** getMessage */
    public Component m_6035_() { return message; }
    /** getX */
    public int m_252754_() { return x; }
    /** getY */
    public int m_252907_() { return y; }
    /** getWidth */
    public int m_5711_() { return width; }
    /** getHeight */
    public int m_93694_() { return height; }

    /** onPress */
    public void m_5691_() { onPress.m_93750_(this); }

    /** render: the button face (widgets texture, row by state) and its message centred in white, grey when inactive. */
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (!f_93624_) return;
        boolean hovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        int textureY = 46 + (!f_93623_ ? 0 : hovered ? 2 : 1) * 20;
        // The face is one flat blit of width by height from u 0; the game's button draws it
        // nine-sliced from a 200 by 20 sprite, so faces differ here, most of all past 200 wide.
        guiGraphics.m_280163_(WIDGETS_LOCATION, x, y, 0, textureY, width, height, 256, 256);
        int color = (f_93623_ ? 16777215 : 10526880) | 255 << 24;
        guiGraphics.m_280653_(Minecraft.m_91087_().f_91062_, message, x + width / 2, (y + y + height - 9) / 2 + 1, color);
    }

    /** mouseClicked */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!f_93623_ || !f_93624_ || button != 0) return false;
        if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        // The game plays the button click sound before running the press; this stub only runs the
        // press.
        m_5691_();
        return true;
    }

    public interface OnPress {
        /** onPress */
        void m_93750_(Button button);
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y, width = 150, height = 20;

        public Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /** bounds */
        public Builder m_252987_(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        /** build */
        public Button m_253136_() { return new Button(x, y, width, height, message, onPress); }
    }
}
