// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.core;

public interface Position {
    double m_7096_();
    double m_7098_();
    double m_7094_();
}
