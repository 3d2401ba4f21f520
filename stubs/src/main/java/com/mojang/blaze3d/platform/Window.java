// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

/** The game window: no display, only the keys held down (the host presses them) and the size. */
public class Window {
    private static final Window INSTANCE = new Window();
    private final Set<Integer> down = new HashSet<>();

    /**
     * Fixed handle 1, where the game returns its GLFW window handle.
     */
    public long m_85439_() { return 1L; }
    public int m_85445_() { return 854; }
    public int m_85446_() { return 480; }
    public static Window byHandle(long handle) { return INSTANCE; }
    public static Window get() { return INSTANCE; }
    public boolean isDown(int key) { return down.contains(key); }
    public void press(int key) { down.add(key); }
    public void releaseAll() { down.clear(); }
}
