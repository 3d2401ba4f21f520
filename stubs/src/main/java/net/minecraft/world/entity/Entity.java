// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * An entity in the level: position, rotation, velocity, synced data, persistent data, riding. The tick moves it by its
 * velocity; the ground is flat at y 64 (the top of the layer at y 63).
 */
public abstract class Entity implements net.minecraftforge.common.capabilities.ICapabilityProvider {
    public static final double GROUND = 64.0;
    private static int nextId = 1;

    private final EntityType<?> type;
    private Level level;
    private final int id = nextId++;
    private UUID uuid = UUID.randomUUID();
    protected final SynchedEntityData f_19804_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    private final CompoundTag persistentData = new CompoundTag();
    private final net.minecraftforge.common.capabilities.CapabilityDispatcher capabilities;
    private double x, y, z;
    public double f_19854_, f_19855_, f_19856_;
    private float yRot, xRot;
    public float f_19859_, f_19860_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean onGround;
    private boolean noGravity;
    private boolean invisible;
    private boolean silent;
    private EntityDimensions dimensions;
    public int f_19797_;
    public int f_19802_;
    public float f_19789_;
    public boolean f_19864_;
    @Nullable private RemovalReason removalReason;
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable private Entity vehicle;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.dimensions = type.m_20680_();
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.capabilities = net.minecraftforge.event.ForgeEventFactory.gatherCapabilities(this);
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    /**
     * Empty here; the game refreshes the entity's dimensions when the changed key is the pose.
     */
    public void m_7350_(EntityDataAccessor<?> key) {}

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public String m_20149_() { return uuid.toString(); }
    public SynchedEntityData m_20088_() { return f_19804_; }
    public RandomSource m_217043_() { return f_19796_; }
    public CompoundTag getPersistentData() { return persistentData; }
    @Override public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, @Nullable net.minecraft.core.Direction side) {
        return capabilities.getCapability(cap, side);
    }
    public net.minecraftforge.common.capabilities.CapabilityDispatcher capabilities() { return capabilities; }
    public void reviveCaps() {}

    // position and rotation
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public double m_20188_() { return y + m_20192_(); }
    public float m_20192_() { return m_6431_(Pose.STANDING, dimensions); }
    public Vec3 m_146892_() { return new Vec3(x, m_20188_(), z); }
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        m_146922_(yRot);
        m_146926_(xRot);
    }
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    /**
     * Clamps pitch to -90..90 here; the game's setter stores any finite value as given and clamps
     * only when turning.
     */
    public void m_146926_(float xRot) { this.xRot = Mth.m_14036_(xRot, -90, 90); }
    public void m_5616_(float yHeadRot) {}
    public void m_5618_(float yBodyRot) {}
    /** The unit vector the entity looks along, from its pitch and yaw. */
    public Vec3 m_20154_() { return m_20252_(1.0F); }
    /**
     * Ignores partialTicks; the game interpolates between the previous and current rotation.
     */
    public Vec3 m_20252_(float partialTicks) { return m_20171_(xRot, yRot); }
    protected final Vec3 m_20171_(float xRot, float yRot) {
        float f = xRot * ((float) Math.PI / 180F);
        float f1 = -yRot * ((float) Math.PI / 180F);
        float f2 = Mth.m_14089_(f1), f3 = Mth.m_14031_(f1), f4 = Mth.m_14089_(f), f5 = Mth.m_14031_(f);
        return new Vec3(f3 * f4, -f5, f2 * f4);
    }
    public void m_7618_(net.minecraft.commands.arguments.EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor.m_90377_(this);
        double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
        double h = Math.sqrt(dx * dx + dz * dz);
        m_146926_(Mth.m_14177_((float) (-(Mth.m_14136_(dy, h) * (180F / (float) Math.PI)))));
        m_146922_(Mth.m_14177_((float) (Mth.m_14136_(dz, dx) * (180F / (float) Math.PI)) - 90.0F));
        m_5616_(m_146908_());
        f_19860_ = m_146909_();
        f_19859_ = m_146908_();
    }

    // distances
    public double m_20238_(Vec3 v) { return m_20182_().m_82557_(v); }
    public double m_20280_(Entity e) { return m_20238_(e.m_20182_()); }
    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }

    // size
    public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }
    public void m_6210_() { dimensions = m_6972_(Pose.STANDING); }
    public float m_20205_() { return dimensions.f_20377_; }
    public float m_20206_() { return dimensions.f_20378_; }
    public AABB m_20191_() {
        double w = dimensions.f_20377_ / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + dimensions.f_20378_, z + w);
    }

    // motion
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void m_5997_(double x, double y, double z) { deltaMovement = deltaMovement.m_82520_(x, y, z); }
    public boolean m_20096_() { return onGround; }
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    /**
     * Ignored here; the game stores the step height its collision uses.
     */
    public void m_274367_(float step) {}
    /**
     * Does nothing here, and LivingEntity does not override it, so nothing takes fall damage; in
     * the game vehicles pass the fall on to their passengers and living entities are hurt by it.
     */
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {}
    protected void m_7355_(BlockPos pos, BlockState state) {}
    public boolean m_5825_() { return false; }
    public boolean m_6060_() { return false; }
    public void m_20225_(boolean silent) { this.silent = silent; }
    public void m_6842_(boolean invisible) { this.invisible = invisible; }
    public boolean m_7307_(Entity other) { return false; }
    public net.minecraft.world.damagesource.DamageSources m_269291_() { return level.m_269111_(); }
    protected float m_6431_(Pose pose, EntityDimensions dimensions) { return dimensions.f_20378_ * 0.85F; }
    @Nullable
    public net.minecraft.world.entity.item.ItemEntity m_20000_(net.minecraft.world.level.ItemLike item, int offsetY) {
        net.minecraft.world.entity.item.ItemEntity drop = new net.minecraft.world.entity.item.ItemEntity(level, x, y + offsetY, z, new net.minecraft.world.item.ItemStack(item));
        level.m_7967_(drop);
        level.report("dropped " + drop.m_32055_() + String.format(" at %.1f %.1f %.1f", x, y + offsetY, z));
        return drop;
    }

    /** Moves by the velocity, stopping on the ground; reports the landing. */
    public void move(Vec3 delta) {
        double ny = y + delta.f_82480_;
        boolean landed = false;
        if (ny <= GROUND && delta.f_82480_ <= 0) {
            if (!onGround && f_19789_ > 0) m_142535_(f_19789_, 1.0F, level.m_269111_().m_268989_());
            ny = GROUND;
            landed = true;
            f_19789_ = 0;
        } else if (delta.f_82480_ < 0) {
            f_19789_ -= (float) delta.f_82480_;
        }
        m_6034_(x + delta.f_82479_, ny, z + delta.f_82481_);
        onGround = landed;
        if (landed && deltaMovement.f_82480_ < 0) deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
    }

    // tick
    public void m_8119_() { m_6075_(); }
    public void m_6075_() {
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        f_19859_ = yRot;
        f_19860_ = xRot;
        if (f_19802_ > 0) f_19802_--;
        f_19797_++;
    }

    // damage and removal
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_6673_(DamageSource source) { return false; }
    public boolean m_6084_() { return !m_213877_(); }
    public boolean m_213877_() { return removalReason != null; }
    public void m_142687_(RemovalReason reason) { m_142467_(reason); }
    public void m_142467_(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
        level.entities().remove(this);
        m_20153_();
        new ArrayList<>(passengers).forEach(Entity::m_8127_);
    }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

    // riding
    public boolean m_20160_() { return !passengers.isEmpty(); }
    public List<Entity> m_20197_() { return passengers; }
    @Nullable public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }
    @Nullable public Entity m_20202_() { return vehicle; }
    public boolean m_20159_() { return vehicle != null; }
    /**
     * Refuses only riding itself or the current vehicle; the game also refuses a vehicle that
     * rides this entity, directly or through others, and asks both sides whether the ride is
     * allowed.
     */
    public boolean m_20329_(Entity vehicle) {
        if (vehicle == this || this.vehicle == vehicle) return false;
        m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }
    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }
    public void m_20153_() { m_8127_(); }
    public void m_19956_(Entity passenger, MoveFunction move) {
        move.m_20372_(passenger, x, y + m_6048_() + passenger.m_6049_(), z);
    }
    public double m_6048_() { return dimensions.f_20378_ * 0.75; }
    public double m_6049_() { return 0; }
    public void m_6083_() {
        if (vehicle != null) {
            m_20334_(0, 0, 0);
            m_8119_();
            vehicle.m_19956_(this, Entity::m_6034_);
        }
    }

    // interaction
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public Component m_7755_() {
        net.minecraft.resources.ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.f_256780_.m_7981_(type);
        return Component.m_237115_("entity." + id.m_135827_() + "." + id.m_135815_());
    }
    public Component m_5446_() { return m_7755_(); }
    /**
     * Plays even for silent entities and always in the neutral category; the game skips silent
     * ones and uses the entity's own sound source.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, x, y, z, sound, net.minecraft.sounds.SoundSource.NEUTRAL, volume, pitch);
    }
    public boolean m_6144_() { return false; }
    public void m_20260_(boolean sneaking) {}
    public boolean m_5833_() { return false; }
    /** isPickable: whether a projectile or the crosshair can hit it; plain entities (items, orbs, projectiles) cannot. */
    public boolean m_6087_() { return false; }
    /**
     * Null here; in the game this returns the packet that spawns the entity on clients.
     */
    public Packet<ClientGamePacketListener> m_5654_() { return null; }

    public enum RemovalReason { KILLED, DISCARDED }

    @FunctionalInterface
    public interface MoveFunction {
        void m_20372_(Entity entity, double x, double y, double z);
    }

    @Override public String toString() { return getClass().getSimpleName() + "#" + id; }
}
