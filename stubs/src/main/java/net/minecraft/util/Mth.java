// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.util;

public class Mth {
    /** Inclusive on both ends; the minimum when min >= max. */
    public static int m_216271_(RandomSource random, int min, int max) { return min >= max ? min : random.m_188503_(max - min + 1) + min; }
    /**
     * Exact; the game reads sin and cos from a table.
     */
    public static float m_14031_(float f) { return (float) Math.sin(f); }
    public static float m_14089_(float f) { return (float) Math.cos(f); }
    public static float m_14116_(float f) { return (float) Math.sqrt(f); }
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static float m_14179_(float t, float a, float b) { return a + t * (b - a); }
    public static float m_14177_(float f) {
        float r = f % 360.0F;
        if (r >= 180.0F) r -= 360.0F;
        if (r < -180.0F) r += 360.0F;
        return r;
    }
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
}
