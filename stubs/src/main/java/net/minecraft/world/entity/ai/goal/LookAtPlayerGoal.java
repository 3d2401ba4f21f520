// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Looks at the nearest entity of the class within the distance, for a while. */
public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_;
    protected LivingEntity f_25513_;
    private final Class<? extends LivingEntity> lookAtType;
    private final float lookDistance;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance) {
        this.f_25512_ = mob;
        this.lookAtType = type;
        this.lookDistance = distance;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (f_25512_.m_217043_().m_188501_() >= 0.02F) return false;
        // Ignores the mob's current target, which Minecraft's goal looks at first when there is
        // one.
        f_25513_ = f_25512_.m_9236_().m_6443_(lookAtType, f_25512_.m_20191_().m_82400_(lookDistance), e -> e != f_25512_).stream()
                .min(java.util.Comparator.comparingDouble(f_25512_::m_20280_)).orElse(null);
        return f_25513_ != null;
    }

    @Override public boolean m_8045_() { return f_25513_ != null && f_25513_.m_6084_() && lookTime > 0 && f_25512_.m_20280_(f_25513_) <= lookDistance * lookDistance; }
    @Override public void m_8056_() { lookTime = 40 + f_25512_.m_217043_().m_188503_(40); }
    @Override public void m_8041_() { f_25513_ = null; }
    @Override public void m_8037_() {
        f_25512_.m_21563_().m_24960_(f_25513_, 10.0F, 40.0F);
        lookTime--;
    }
}
