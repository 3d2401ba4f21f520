// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Runs goals by priority (lower first): a running goal stops when it may not continue; a goal starts when it can be
 * used and no running goal of the same or a higher priority holds one of its flags, taking those flags from lower ones.
 */
public class GoalSelector {
    private static final class Wrapped {
        final int priority;
        final Goal goal;
        boolean running;

        Wrapped(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    /**
     * No disabled flags or uninterruptable goals, unlike vanilla.
     */
    private final List<Wrapped> goals = new ArrayList<>();

    /**
     * Adding the same goal twice keeps two entries; vanilla keeps one.
     */
    public void m_25352_(int priority, Goal goal) {
        goals.add(new Wrapped(priority, goal));
        goals.sort((a, b) -> Integer.compare(a.priority, b.priority));
    }

    public void m_25373_() {
        for (Wrapped w : goals) {
            if (w.running && !w.goal.m_8045_()) {
                w.running = false;
                w.goal.m_8041_();
            }
        }
        for (Wrapped w : goals) {
            if (w.running || !free(w) || !w.goal.m_8036_()) continue;
            for (Wrapped other : goals) {
                if (other.running && other.priority > w.priority && overlaps(other.goal.m_7684_(), w.goal.m_7684_())) {
                    other.running = false;
                    other.goal.m_8041_();
                }
            }
            w.running = true;
            w.goal.m_8056_();
        }
        for (Wrapped w : goals) if (w.running) w.goal.m_8037_();
    }

    private boolean free(Wrapped w) {
        for (Wrapped other : goals) {
            if (other != w && other.running && other.priority <= w.priority && overlaps(other.goal.m_7684_(), w.goal.m_7684_())) return false;
        }
        return true;
    }

    private static boolean overlaps(EnumSet<Goal.Flag> a, EnumSet<Goal.Flag> b) {
        for (Goal.Flag f : a) if (b.contains(f)) return true;
        return false;
    }
}
