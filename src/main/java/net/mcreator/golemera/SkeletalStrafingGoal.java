/*
 * Keeps the golem inside a distance band around the entity it tracks. m_8037_ compares the current
 * distance with maxDistance and minDistance, then closes in, backs off, or circles sideways while
 * nudging toward idealDistance. updateStrafe runs first on each tick and uses random rolls to pick
 * the side and the length of each circling spell, and performStrafe falls back to randomWander
 * while no spell is active. Every movement ends in moveToPosition. The counters persist across
 * ticks and are cleared in m_8041_, but strafeDirection is not.
 */
package net.mcreator.golemera;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.mcreator.golemera.entity.ExterminatorgolemEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class SkeletalStrafingGoal extends Goal {
    protected final ExterminatorgolemEntity mob;
    /**
     * Set by m_8036_, which m_8045_ also calls, and cleared in m_8041_; m_8037_ does nothing while
     * it is null.
     */
    @Nullable
    private LivingEntity target;
    private final double strafeSpeed;
    private final double retreatSpeed;
    private final float minDistance;
    private final float maxDistance;
    private final float idealDistance;
    /**
     * Starts at 0 and becomes -1 or 1 after the first roll in updateStrafe; while it is 0,
     * moveTowardTarget adds no sideways offset.
     */
    private int strafeDirection;
    private int strafeTicks;
    /**
     * Counted down only after strafeTicks reaches zero, because updateStrafe decrements
     * strafeTicks first and takes the cooldown branch only otherwise.
     */
    private int strafeCooldown;
    private Vec3 lastTargetPos;
    private int repositionTicks;

    public SkeletalStrafingGoal(Mob mob, double strafeSpeed, double retreatSpeed, float minDistance, float maxDistance, float idealDistance) {
        // The cast means the goal can only be built for an ExterminatorgolemEntity; any other Mob
        // throws ClassCastException here.
        this.mob = (ExterminatorgolemEntity) mob;
        this.strafeSpeed = strafeSpeed;
        this.retreatSpeed = retreatSpeed;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.idealDistance = idealDistance;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Because m_8045_ delegates here, the stored target is re-read from the mob on every
        // check, so a new target replaces the old one.
        LivingEntity target = this.mob.m_5448_();
        if (target != null && target.m_6084_()) {
            this.target = target;
            return true;
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        return this.m_8036_();
    }

    @Override
    public void m_8041_() {
        // strafeDirection is left as is, so the next run starts on the last side chosen.
        this.target = null;
        this.strafeTicks = 0;
        this.strafeCooldown = 0;
        this.repositionTicks = 0;
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        if (this.target == null) return;

        double distanceToTarget = this.mob.m_20270_(this.target);
        this.updateStrafe();

        // A distance equal to minDistance or maxDistance counts as inside the band; with min 4 and
        // max 12, a distance of 12 strafes and 12.1 approaches.
        if (distanceToTarget > this.maxDistance) {
            this.moveTowardTarget();
        } else if (distanceToTarget < this.minDistance) {
            this.moveAwayFromTarget();
        } else {
            this.performStrafe();
        }

        this.mob.m_21563_().m_24960_(this.target, 30.0F, 30.0F);
        
        if (this.lastTargetPos == null || this.lastTargetPos.m_82554_(this.target.m_20182_()) > 1.0) {
            this.lastTargetPos = this.target.m_20182_();
        }
    }

    private void updateStrafe() {
        if (this.strafeTicks > 0) {
            this.strafeTicks--;
        } else if (this.strafeCooldown > 0) {
            this.strafeCooldown--;
            return;
        }

        // This check follows the decrement, so a new spell can be rolled on the same tick the old
        // one runs out; the roll succeeds only when m_188503_(20) gives 0.
        if (this.strafeTicks <= 0 && this.mob.m_217043_().m_188503_(20) == 0) {
            this.strafeDirection = this.mob.m_217043_().m_188499_() ? -1 : 1;
            // If the two m_188503_ calls return 12 and 5, the spell lasts 42 ticks and the pause
            // after it 15.
            this.strafeTicks = 30 + this.mob.m_217043_().m_188503_(30);
            this.strafeCooldown = 10 + this.mob.m_217043_().m_188503_(20);
        }
    }

    private void moveTowardTarget() {
        Vec3 direction = this.target.m_20182_().m_82546_(this.mob.m_20182_()).m_82541_();
        Vec3 movePos = this.mob.m_20182_().m_82549_(direction.m_82490_(this.retreatSpeed * 0.5));
        
        if (this.strafeDirection != 0) {
            Vec3 strafeVec = this.getStrafeVector(direction);
            // Unlike moveAwayFromTarget, this adds the sideways offset whenever a side was ever
            // chosen, even after the spell has ended.
            movePos = movePos.m_82549_(strafeVec.m_82490_(0.5));
        }
        
        this.moveToPosition(movePos, this.retreatSpeed);
    }

    private void moveAwayFromTarget() {
        Vec3 awayDir = this.mob.m_20182_().m_82546_(this.target.m_20182_()).m_82541_();
        Vec3 movePos = this.mob.m_20182_().m_82549_(awayDir.m_82490_(this.retreatSpeed));
        
        if (this.strafeDirection != 0 && this.strafeTicks > 0) {
            Vec3 strafeVec = this.getStrafeVector(awayDir);
            movePos = movePos.m_82549_(strafeVec.m_82490_(0.8));
        }
        
        this.moveToPosition(movePos, this.retreatSpeed);
    }

    private void performStrafe() {
        if (this.strafeTicks <= 0) {
            this.randomWander();
            return;
        }

        Vec3 toTarget = this.target.m_20182_().m_82546_(this.mob.m_20182_()).m_82541_();
        Vec3 strafeVector = this.getStrafeVector(toTarget);
        double speed = this.strafeSpeed;

        // strafeVector was already built, so the flip only changes the vector computed on later
        // ticks.
        if (this.isNearBoundary()) {
            this.strafeDirection *= -1;
        }

        Vec3 movePos = this.mob.m_20182_().m_82549_(strafeVector.m_82490_(speed));
        double distance = this.mob.m_20270_(this.target);
        
        // Pull back toward the ideal distance while circling
        if (Math.abs(distance - this.idealDistance) > 1.5) {
            Vec3 adjustDir = this.target.m_20182_().m_82546_(this.mob.m_20182_()).m_82541_();
            // adjustDir is computed the same way as toTarget, so the sign decides the direction:
            // with idealDistance 6, a distance of 10 gives 0.8 toward the target, and 3 gives
            // -0.6, away from it. Distances from 4.5 to 7.5 skip this step.
            double adjust = (distance - this.idealDistance) * 0.2;
            movePos = movePos.m_82549_(adjustDir.m_82490_(adjust));
        }

        this.moveToPosition(movePos, this.strafeSpeed);
    }

    private void randomWander() {
        if (this.repositionTicks > 0) {
            this.repositionTicks--;
            return;
        }

        // If no point comes back, repositionTicks stays 0 and the next tick tries again; a point
        // that is found is walked to at 60 percent of strafeSpeed.
        Vec3 randomPos = DefaultRandomPos.m_148403_(this.mob, 8, 4);
        if (randomPos != null) {
            this.moveToPosition(randomPos, this.strafeSpeed * 0.6);
            this.repositionTicks = 20 + this.mob.m_217043_().m_188503_(40);
        }
    }

    // Horizontal perpendicular to the given direction, flipped by the current strafe side
    private Vec3 getStrafeVector(Vec3 direction) {
        Vec3 right = new Vec3(-direction.f_82481_, 0, direction.f_82479_).m_82541_();
        return right.m_82490_(this.strafeDirection);
    }

    private boolean isNearBoundary() {
        PathNavigation nav = this.mob.m_21573_();
        Path path = nav.m_26570_();
        
        // With no path, or with one for which m_77392_ holds, the direction never flips; otherwise
        // it flips only when m_188503_(10) gives 0.
        if (path == null || path.m_77392_()) {
            return false;
        }

        return this.mob.m_217043_().m_188503_(10) == 0;
    }

    private void moveToPosition(Vec3 position, double speed) {
        // A point that fails isValidPosition is swapped for one from DefaultRandomPos; if that
        // returns null, no move is issued this tick.
        if (this.isValidPosition(position)) {
            this.mob.m_21573_().m_26519_(position.f_82479_, position.f_82480_, position.f_82481_, speed);
        } else {
            Vec3 validPos = DefaultRandomPos.m_148403_(this.mob, 5, 3);
            if (validPos != null) {
                this.mob.m_21573_().m_26519_(validPos.f_82479_, validPos.f_82480_, validPos.f_82481_, speed);
            }
        }
    }

    private boolean isValidPosition(Vec3 pos) {
        // Only f_82480_ is checked, and the check is inclusive at both limits.
        return pos.f_82480_ >= this.mob.m_9236_().m_141937_() && pos.f_82480_ <= this.mob.m_9236_().m_151558_();
    }
}
