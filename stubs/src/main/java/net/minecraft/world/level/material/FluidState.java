// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.level.material;

/** The flat level has no fluids: every fluid state is empty. */
public class FluidState {
    public static final FluidState EMPTY = new FluidState();

    public boolean m_76170_() { return true; }
}
