// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** A projectile: it has an owner, is shot along a direction, and hits the first entity or block on its way. */
public abstract class Projectile extends Entity {
    @Nullable private UUID ownerUUID;
    @Nullable private Entity cachedOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(@Nullable Entity owner) {
        cachedOwner = owner;
        ownerUUID = owner == null ? null : owner.m_20148_();
    }

    /**
     * Only the cached entity is returned, so after m_7378_ restores just the UUID this gives null;
     * Minecraft looks the owner up by that UUID on the server.
     */
    @Nullable public Entity m_19749_() { return cachedOwner; }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy)
                .m_82490_(velocity);
        m_20256_(v);
        double h = v.m_165924_();
        m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * (180F / Math.PI)));
        m_146926_((float) (Math.atan2(v.f_82480_, h) * (180F / Math.PI)));
        f_19859_ = m_146908_();
        f_19860_ = m_146909_();
    }

    /**
     * The owner can never be hit in this stub; Minecraft lets a projectile hit its owner once it
     * has left the owner's box.
     */
    protected boolean m_5603_(Entity target) { return !target.m_5833_() && target.m_6084_() && target.m_6087_() && target != cachedOwner; }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult e) m_5790_(e);
        else if (result instanceof BlockHitResult b) m_8060_(b);
    }

    protected void m_5790_(EntityHitResult result) {}
    protected void m_8060_(BlockHitResult result) {}

    /** What the projectile meets moving by its velocity this tick: the nearest entity, else a solid block. */
    @Nullable
    protected HitResult findHit() {
        Vec3 from = m_20182_();
        Vec3 v = m_20184_();
        AABB sweep = m_20191_().m_82369_(v).m_82400_(1.0);
        Entity best = null;
        double bestDist = Double.MAX_VALUE;
        for (Entity e : m_9236_().m_6249_(this, sweep, this::m_5603_)) {
            double d = e.m_20238_(from);
            if (d < bestDist && hitsAlong(e, from, v)) {
                best = e;
                bestDist = d;
            }
        }
        if (best != null) return new EntityHitResult(best);
        int steps = Math.max(1, (int) Math.ceil(v.m_82553_() * 4));
        for (int i = 1; i <= steps; i++) {
            Vec3 p = from.m_82549_(v.m_82490_(i / (double) steps));
            BlockPos pos = BlockPos.m_274446_(p);
            // The face is always UP in this stub; Minecraft reports the face the path crossed.
            if (!m_9236_().m_8055_(pos).m_60795_()) return new BlockHitResult(p, Direction.UP, pos, false);
        }
        return null;
    }

    private boolean hitsAlong(Entity e, Vec3 from, Vec3 v) {
        AABB box = e.m_20191_().m_82400_(m_20205_() / 2.0 + 0.3);
        int steps = Math.max(1, (int) Math.ceil(v.m_82553_() * 4));
        for (int i = 0; i <= steps; i++) if (box.m_82390_(from.m_82549_(v.m_82490_(i / (double) steps)))) return true;
        return false;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        if (ownerUUID != null) tag.m_128359_("Owner", ownerUUID.toString());
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Owner")) ownerUUID = UUID.fromString(tag.m_128461_("Owner"));
    }
}
