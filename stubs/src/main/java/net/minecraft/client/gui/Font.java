// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.gui;

/** The game font, measured only: every character 6 px wide, lines 9 px high. */
public class Font {
    /** width */
    public int m_92895_(String text) { return text.length() * 6; }
}
