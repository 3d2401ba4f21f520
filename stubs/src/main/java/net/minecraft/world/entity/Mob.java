// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

/** A mob with goals, a target, navigation and a look control; its server AI runs the goals each tick. */
public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected PathNavigation f_21344_;
    protected LookControl f_21365_;
    protected int f_21364_;
    @Nullable private LivingEntity target;
    private boolean noAi;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21344_ = this.m_6037_(level);
        this.f_21365_ = new LookControl(this);
        // Goals are registered here on any side, unlike Minecraft, which registers them only on a
        // server level.
        this.m_8099_();
    }

    protected void m_8099_() {}

    protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }

    public static AttributeSupplier.Builder m_21552_() {
        // Follow range keeps its 32 default here, while Minecraft's builder sets it to 16.
        return LivingEntity.m_21183_().m_22266_(Attributes.f_22277_).m_22266_(Attributes.f_22282_);
    }

    public PathNavigation m_21573_() { return f_21344_; }
    public LookControl m_21563_() { return f_21365_; }
    @Nullable public LivingEntity m_5448_() { return target; }
    public void m_6710_(@Nullable LivingEntity target) { this.target = target; }
    public void m_21557_(boolean noAi) { this.noAi = noAi; }
    public void m_21530_() { persistenceRequired = true; }
    public boolean m_6785_(double distance) { return true; }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        return data;
    }

    @Nullable protected net.minecraft.sounds.SoundEvent m_7515_() { return null; }

    @Override
    protected void serverAiStep() {
        if (noAi) return;
        // No sensing, move control or jump control ticks here, unlike Minecraft's AI step.
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        f_21344_.m_7638_();
        m_8024_();
        f_21365_.m_8128_();
    }

    protected void m_8024_() {}

    /** A plain right-click: the mob's own interaction. */
    public final InteractionResult m_6096_(Player player, InteractionHand hand) {
        // Minecraft handles leashes, name tags and spawn eggs before this; this stub skips them.
        if (!m_6084_()) return InteractionResult.PASS;
        return m_6071_(player, hand);
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    /** Melee hit: attack damage and knockback, as a mob attack. */
    @Override
    public boolean m_7327_(Entity target) {
        // Deals only the attack damage, while Minecraft also adds knockback and enchantment
        // bonuses.
        float damage = (float) m_21133_(Attributes.f_22281_);
        boolean hurt = target.m_6469_(m_9236_().m_269111_().m_269333_(this), damage);
        if (hurt) m_21335_(target);
        return hurt;
    }

    /** Moves toward its navigation goal: walking speed times the goal's speed modifier. */
    public void moveToward(Vec3 goal, double speedModifier) {
        Vec3 d = goal.m_82546_(m_20182_());
        double h = Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_);
        float yaw = (float) (Math.atan2(d.f_82481_, d.f_82479_) * (180F / Math.PI)) - 90.0F;
        m_146922_(yaw);
        m_5618_(yaw);
        double speed = Math.min(h, m_21133_(Attributes.f_22279_) * speedModifier);
        Vec3 v = m_20184_();
        double dy = m_20068_() ? Math.max(-speed, Math.min(speed, d.f_82480_)) : v.f_82480_;
        m_20334_(h > 0 ? d.f_82479_ / h * speed : 0, dy, h > 0 ? d.f_82481_ / h * speed : 0);
    }
}
