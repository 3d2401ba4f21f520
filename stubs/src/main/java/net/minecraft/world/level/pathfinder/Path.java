// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.phys.Vec3;

/** A straight path: only its end. */
public class Path {
    public Path(Vec3 target) {}

    public boolean m_77392_() { return true; }
}
