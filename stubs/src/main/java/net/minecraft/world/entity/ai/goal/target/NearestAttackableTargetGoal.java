// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Targets the nearest living match of the class within follow range. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    @Nullable protected LivingEntity f_26050_;
    private final Predicate<LivingEntity> condition;

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { this(mob, type, mustSee, false); }
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee, boolean mustReach) { this(mob, type, 10, mustSee, mustReach, null); }
    /**
     * The interval, mustSee and mustReach arguments are ignored in this stub, so each m_8036_ call
     * searches and needs no line of sight; Minecraft searches only at random intervals and can
     * demand sight.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int interval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> condition) {
        super(mob);
        this.f_26048_ = type;
        this.condition = condition;
    }

    @Override
    public boolean m_8036_() {
        double range = m_7623_();
        f_26050_ = f_26135_.m_9236_().m_6443_(f_26048_, f_26135_.m_20191_().m_82377_(range, 4.0, range),
                e -> m_26150_(e) && (condition == null || condition.test(e)) && f_26135_.m_20280_(e) <= range * range).stream()
                .min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
        return f_26050_ != null;
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(f_26050_);
        f_26137_ = f_26135_.m_5448_();
    }
}
