// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** Records what a screen draws (texts, images, fills) at screen positions, through its pose; nothing is shown. */
public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final List<Drawn> drawn = new ArrayList<>();

    public sealed interface Drawn permits Text, Image, Fill {}

    /** A text: its resolved string, its translation key (null for a literal), position, ARGB colour. */
    public record Text(String text, @Nullable String key, int x, int y, int color, boolean shadow) implements Drawn {}

    /** An image blit: the region (u, v, width, height) of a texture of textureWidth by textureHeight, drawn at x, y. */
    public record Image(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight,
            boolean exists) implements Drawn {}

    /** A filled rectangle from (x1, y1) to (x2, y2), its colour going from colorFrom at the top to colorTo at the bottom. */
    public record Fill(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) implements Drawn {}

    /** pose */
    public PoseStack m_280168_() { return pose; }

    /** drawString */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        String s = text.getString();
        int[] p = at(x, y);
        drawn.add(new Text(s, text.key(), p[0], p[1], color, dropShadow));
        return x + font.m_92895_(s) + (dropShadow ? 1 : 0);
    }

    /** drawCenteredString */
    public void m_280653_(Font font, Component text, int x, int y, int color) {
        m_280614_(font, text, x - font.m_92895_(text.getString()) / 2, y, color, true);
    }

    /** blit */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        int[] p = at(x, y);
        // exists is this stub's own classpath check for the texture; the game keeps no such flag
        // and draws its missing texture instead.
        boolean exists = GuiGraphics.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) != null;
        drawn.add(new Image(texture, p[0], p[1], u, v, width, height, textureWidth, textureHeight, exists));
    }

    /** fillGradient */
    public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        int[] a = at(x1, y1);
        int[] b = at(x2, y2);
        drawn.add(new Fill(a[0], a[1], b[0], b[1], colorFrom, colorTo));
    }

    /** Everything drawn so far, in order. */
    public List<Drawn> drawn() { return drawn; }

    private int[] at(int x, int y) {
        Vector3f v = pose.m_85850_().m_252922_().transformPosition(new Vector3f(x, y, 0));
        return new int[] { Math.round(v.x), Math.round(v.y) };
    }
}
