// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

/** A tamed mob targets whatever its owner last hurt. */
public class OwnerHurtTargetGoal extends TargetGoal {
    private final TamableAnimal tameAnimal;
    private LivingEntity ownerLastHurt;
    private int timestamp;

    public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal);
        this.tameAnimal = tameAnimal;
    }

    @Override
    public boolean m_8036_() {
        // Unlike the game, a tamed mob ordered to sit still reacts.
        LivingEntity owner = tameAnimal.m_21824_() ? tameAnimal.m_269323_() : null;
        if (owner == null) return false;
        ownerLastHurt = owner.m_21214_();
        return owner.m_21215_() != timestamp && m_26150_(ownerLastHurt) && tameAnimal.m_7757_(ownerLastHurt, owner);
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(ownerLastHurt);
        f_26137_ = f_26135_.m_5448_();
        LivingEntity owner = tameAnimal.m_269323_();
        if (owner != null) timestamp = owner.m_21215_();
    }
}
