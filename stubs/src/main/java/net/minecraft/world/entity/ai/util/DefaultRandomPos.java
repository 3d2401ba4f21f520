// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    /** A random spot within the horizontal and vertical ranges of the mob, on the ground. */
    @Nullable
    public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
        // Ignores vertical and never returns null, unlike the game.
        double x = mob.m_20185_() + mob.m_217043_().m_188503_(2 * horizontal + 1) - horizontal;
        double z = mob.m_20189_() + mob.m_217043_().m_188503_(2 * horizontal + 1) - horizontal;
        return new Vec3(Math.floor(x) + 0.5, Math.max(net.minecraft.world.entity.Entity.GROUND, mob.m_20186_()), Math.floor(z) + 0.5);
    }
}
