// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

/** No pathfinding: the mob moves straight toward its goal at its speed until within a block of it. */
public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    @Nullable private Vec3 goal;
    @Nullable private Entity goalEntity;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    /**
     * Always returns true and goes straight at the goal through any walls, unlike Minecraft, which
     * returns false when no path can be found.
     */
    public boolean m_26519_(double x, double y, double z, double speedModifier) {
        goal = new Vec3(x, y, z);
        goalEntity = null;
        this.speedModifier = speedModifier;
        return true;
    }

    public boolean m_5624_(Entity entity, double speedModifier) {
        goal = entity.m_20182_();
        goalEntity = entity;
        this.speedModifier = speedModifier;
        return true;
    }

    @Nullable public Path m_26570_() { return goal == null ? null : new Path(goal); }
    public boolean m_26571_() { return goal == null; }
    public void m_26573_() { goal = null; goalEntity = null; }

    public void m_7638_() {
        if (goal == null) return;
        if (goalEntity != null) goal = goalEntity.m_20182_();
        Vec3 d = goal.m_82546_(f_26494_.m_20182_());
        if (d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_ < 1.0 && (!f_26494_.m_20068_() || Math.abs(d.f_82480_) < 1.0)) {
            m_26573_();
            return;
        }
        f_26494_.moveToward(goal, speedModifier);
    }
}
