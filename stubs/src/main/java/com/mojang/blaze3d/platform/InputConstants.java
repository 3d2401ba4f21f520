// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package com.mojang.blaze3d.platform;

/**
 * Keys come from the stub window, not from GLFW as in the game.
 */
public class InputConstants {
    /** Whether the key (a GLFW key code) is held down on the window. */
    public static boolean m_84830_(long window, int key) { return Window.byHandle(window).isDown(key); }
}
