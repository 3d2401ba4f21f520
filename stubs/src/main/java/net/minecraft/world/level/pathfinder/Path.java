// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.phys.Vec3;

/** A straight path: only its end. */
public class Path {
    private final Vec3 target;

    public Path(Vec3 target) { this.target = target; }

    public Vec3 target() { return target; }
    public boolean m_77392_() { return true; }
}
