// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

/** Now and then walks to a random spot up to ten blocks away. */
public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    protected final double f_25729_;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.f_25725_ = mob;
        this.f_25729_ = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override public boolean m_8036_() { return f_25725_.m_217043_().m_188503_(120) == 0; }
    @Override public boolean m_8045_() { return !f_25725_.m_21573_().m_26571_(); }
    @Override public void m_8056_() {
        // Unlike the game, y stays the mob's own, with no ground or path check.
        Vec3 p = f_25725_.m_20182_().m_82520_(f_25725_.m_217043_().m_188503_(21) - 10, 0, f_25725_.m_217043_().m_188503_(21) - 10);
        f_25725_.m_21573_().m_26519_(p.f_82479_, p.f_82480_, p.f_82481_, f_25729_);
    }
    @Override public void m_8041_() { f_25725_.m_21573_().m_26573_(); }
}
