/*
 * Defines a homing missile projectile built on AbstractArrow that steers toward a living target,
 * explodes on contact or when it expires, and runs ArsenalgolemmissileattackProcedure at the
 * impact point. The target comes from the shooter's m_5448_, either at construction or on a later
 * update, and setTarget keeps target and hasTarget in step. Each m_8119_ call advances age, may
 * seed velocity from the shooter's yaw and pitch, blends the velocity toward the target and turns
 * the rotation to match, then emits particles when m_5776_ is true. m_5603_ and m_5790_ both pass
 * over projectiles and the owner.
 */
package net.mcreator.golemera.entity;

import net.mcreator.golemera.Golemss;
import net.mcreator.golemera.init.GolemeraModEntities;
import net.mcreator.golemera.procedures.ArsenalgolemmissileattackProcedure;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Fireball;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class ArsenalgolemmissileEntity extends AbstractArrow implements ItemSupplier {
  /**
   * One static stack is shared by m_7846_ and m_7941_.
   */
  public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50016_);
  private LivingEntity target;
  /**
   * Share of each update spent turning toward the target, kept in 0..1 by setHomingStrength; the
   * default 1.0 drops the old heading entirely, so the missile points straight at the target on
   * every update.
   */
  private double homingStrength = 1.0;
  /**
   * Compared against age in m_8119_; with 200 the missile explodes on the 201st call, when age
   * first exceeds it.
   */
  private int maxLifetime = 200;
  private int age = 0;
  /**
   * Set only through setTarget; homing also rechecks target and m_6084_, so a dead target stops
   * the steering while this flag stays true.
   */
  private boolean hasTarget = false;
  /**
   * Set only by the LivingEntity constructor; while it is null, both the late target lookup and
   * the look-direction launch in m_8119_ are skipped.
   */
  private LivingEntity shooter;

  /**
   * The packet's contents are unused; the type always comes from the registered
   * ARSENALGOLEMMISSILE.
   */
  public ArsenalgolemmissileEntity(PlayMessages.SpawnEntity packet, Level world) {
    super(GolemeraModEntities.ARSENALGOLEMMISSILE.get(), world);
  }

  public ArsenalgolemmissileEntity(EntityType<? extends ArsenalgolemmissileEntity> type, Level world) {
    super(type, world);
  }

  public ArsenalgolemmissileEntity(EntityType<? extends ArsenalgolemmissileEntity> type, double x, double y, double z, Level world) {
    super(type, x, y, z, world);
  }

  public ArsenalgolemmissileEntity(EntityType<? extends ArsenalgolemmissileEntity> type, LivingEntity entity, Level world) {
    super(type, entity, world);
    this.shooter = entity;
    // Set target from entity if it has one
    if (entity instanceof net.minecraft.world.entity.Mob) {
      // Only a Mob shooter is asked for a target here and in m_8119_, so other shooters get one
      // only through setTarget.
      LivingEntity target = ((net.minecraft.world.entity.Mob) entity).m_5448_();
      if (target != null && target.m_6084_()) {
        this.setTarget(target);
      }
    }
  }

  @Override
  public Packet<ClientGamePacketListener> m_5654_() {
    return NetworkHooks.getEntitySpawningPacket(this);
  }

  @OnlyIn(Dist.CLIENT)
  public ItemStack m_7846_() {
    return PROJECTILE_ITEM;
  }

  @Override
  protected ItemStack m_7941_() {
    return PROJECTILE_ITEM;
  }

  @Override
  protected void m_7761_(LivingEntity entity) {
    super.m_7761_(entity);
    // After the base handling, the hit entity's m_21234_ count is lowered by one.
    entity.m_21317_(entity.m_21234_() - 1);
  }

  @Override
  public EntityDimensions m_6972_(Pose pose) {
    // Scales the base size by 1.5, so for example a width of 0.5 becomes 0.75; m_8119_ calls
    // m_6210_ on every update so the scaled box is applied.
    return super.m_6972_(pose).m_20388_(1.5F); // Make missile bigger
  }

  public void setTarget(LivingEntity target) {
    this.target = target;
    this.hasTarget = (target != null);
  }

  public void setHomingStrength(double strength) {
    // Clamps to 0..1, so 1.5 becomes 1.0 and -0.2 becomes 0.0, and the blend weights in m_8119_
    // never go negative.
    this.homingStrength = Math.min(1.0, Math.max(0.0, strength));
  }

  /**
   * Not clamped: 0 or a negative value makes the missile explode on its first update, because age
   * is already 1 at the check.
   */
  public void setMaxLifetime(int ticks) {
    this.maxLifetime = ticks;
  }

  @Override
  public void m_5790_(EntityHitResult entityHitResult) {
    Entity hitEntity = entityHitResult.m_82443_();

    // Don't hit projectiles or the shooter
    if (hitEntity instanceof AbstractArrow || hitEntity instanceof net.minecraft.world.entity.projectile.Projectile
        || hitEntity instanceof net.minecraft.world.entity.projectile.Fireball || hitEntity instanceof Golemss
        || hitEntity == this.m_19749_()) {
      // Returning before super skips damage, explosion and the procedure, so the missile flies on
      // past projectiles, Golemss instances and its owner.
      return;
    }

    // The base hit handling runs first; the explosion and the procedure then use the missile's
    // current position.
    super.m_5790_(entityHitResult);

    // Create explosion
    this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1.0f, false, Level.ExplosionInteraction.NONE);

    // The procedure receives the entity that was hit, whereas the block case passes the owner.
    ArsenalgolemmissileattackProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), hitEntity);

    this.m_146870_(); // Remove entity after hit
  }

  @Override
  public boolean m_5603_(Entity target) {
    // The base checks first (spectators, dead and unpickable entities), then no projectiles or the shooter
    return super.m_5603_(target) && !(target instanceof AbstractArrow || target instanceof net.minecraft.world.entity.projectile.Projectile
        || target instanceof net.minecraft.world.entity.projectile.Fireball || target == this.m_19749_());
  }

  @Override
  public void m_8060_(BlockHitResult blockHitResult) {
    super.m_8060_(blockHitResult);

    // Explodes at the struck block's integer coordinates rather than at the missile's position,
    // with power 1.0 and interaction NONE.
    this.m_9236_().m_255391_(this, blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(),
        blockHitResult.m_82425_().m_123343_(), 1.0f, false, Level.ExplosionInteraction.NONE);

    // Here the entity passed is the owner from m_19749_.
    ArsenalgolemmissileattackProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(),
        blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_());

    this.m_146870_(); // Remove entity after hitting a block
  }

  @Override
  public void m_8119_() {
    super.m_8119_();

    // age is this class's own counter, separate from the f_19797_ used for the launch check below.
    this.age++;
    this.m_6210_(); // Refresh bounding box dimensions

    if (this.age > this.maxLifetime) {
      // Expiry uses power 2.0, twice that of the impact explosions, and the return keeps homing
      // and particles from running for the removed missile.
      this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0f, false,
          Level.ExplosionInteraction.NONE);
      this.m_146870_(); // Remove entity after max lifetime
      return;
    }

    // Try to get target from shooter if not set (in case target was set after construction)
    if (!this.hasTarget && this.shooter instanceof net.minecraft.world.entity.Mob) {
      LivingEntity target = ((net.minecraft.world.entity.Mob) this.shooter).m_5448_();
      if (target != null && target.m_6084_() && target != this.shooter) {
        this.setTarget(target);
      }
    }

    // Set initial velocity from the shooter's look direction if it is nearly zero in the first ticks
    Vec3 currentVel = this.m_20184_();
    double speed = currentVel.m_82553_();
    // Applies only while speed is under 0.1 and f_19797_ is below 5. For example, yaw 0 and pitch
    // 0 give direction (0, 0, 1), so velocity becomes (0, 0, 2) at speed 2.0.
    if (speed < 0.1 && this.f_19797_ < 5 && this.shooter != null) {
      // Get shooter's look direction for initial velocity
      float shooterYaw = this.shooter.m_146908_();
      float shooterPitch = this.shooter.m_146909_();
      double dx = -Math.sin(shooterYaw * Math.PI / 180.0) * Math.cos(shooterPitch * Math.PI / 180.0);
      double dy = -Math.sin(shooterPitch * Math.PI / 180.0);
      double dz = Math.cos(shooterYaw * Math.PI / 180.0) * Math.cos(shooterPitch * Math.PI / 180.0);
      this.m_20334_(dx * 2.0, dy * 2.0, dz * 2.0);
    }

    // Homing logic
    if (this.hasTarget && this.target != null && this.target.m_6084_()) {
      Vec3 currentPos = this.m_20182_();
      // Aim at center of target (half its height above the feet)
      Vec3 targetPos = this.target.m_20182_().m_82520_(0, this.target.m_20206_() / 2.0F, 0);

      Vec3 toTarget = targetPos.m_82546_(currentPos);
      double distanceToTarget = toTarget.m_82553_();

      // Within 0.5 of the aim point, steering stops and the missile keeps its last velocity.
      if (distanceToTarget > 0.5) {
        // Always update direction to home toward target
        Vec3 desiredDir = toTarget.m_82541_();

        // Get current velocity (momentum) - recalculate speed in case it changed
        currentVel = this.m_20184_();
        speed = currentVel.m_82553_();

        // If velocity got stopped, maintain a minimum speed
        if (speed < 0.1) {
          // Uses 1.0, not the launch speed of 2.0, so a stalled missile resumes at half the
          // initial speed.
          speed = 1.0; // Default speed
        }

        // Blend current direction with desired direction based on homing strength
        Vec3 newDir;
        // For example, strength 0.25 with heading (1, 0, 0) and desired (0, 0, 1) blends to (0.75,
        // 0, 0.25), which normalizes to about (0.949, 0, 0.316); the kept speed is then applied
        // through newVel.
        if (currentVel.m_82556_() < 0.01) {
          // If velocity is essentially zero, use desired direction
          newDir = desiredDir;
        } else {
          // Interpolate between current direction and desired direction
          newDir = currentVel.m_82541_().m_82490_(1.0 - this.homingStrength)
              .m_82549_(desiredDir.m_82490_(this.homingStrength)).m_82541_();
        }

        Vec3 newVel = newDir.m_82490_(speed);
        this.m_20256_(newVel);

        // Update rotation to face movement direction
        Vec3 dir = newVel.m_82541_();
        // atan2(-x, z) gives +z a yaw of 0 and -x a yaw of 90; pitch is asin(-y), so straight down
        // (y = -1) gives 90.
        float yaw = (float) (Math.atan2(-dir.f_82479_, dir.f_82481_) * (180.0 / Math.PI));
        float pitch = (float) (Math.asin(-dir.f_82480_) * (180.0 / Math.PI));
        pitch = Math.max(-90.0F, Math.min(90.0F, pitch));
        this.m_146922_(yaw);
        this.m_146926_(pitch);
        // f_19859_ and f_19860_ are set to the yaw and pitch just written, so both pairs agree.
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
      }
    } else {
      // No target: keep rotation aligned with the current movement
      currentVel = this.m_20184_();
      // Uses the same yaw and pitch math as the homing branch, but is skipped when the squared
      // speed is 0.01 or less (speed 0.1), so a stalled missile keeps its old rotation.
      if (currentVel.m_82556_() > 0.01) {
        Vec3 dir = currentVel.m_82541_();
        float yaw = (float) (Math.atan2(-dir.f_82479_, dir.f_82481_) * (180.0 / Math.PI));
        float pitch = (float) (Math.asin(-dir.f_82480_) * (180.0 / Math.PI));
        pitch = Math.max(-90.0F, Math.min(90.0F, pitch));
        this.m_146922_(yaw);
        this.m_146926_(pitch);
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
      }
    }

    // Particle trail
    if (this.m_9236_().m_5776_()) {
      Vec3 vel = this.m_20184_();
      // Three particles trail the missile at 0, 0.3 and 0.6 of the velocity behind it; velocity
      // (0, 0, 2) places them at z, z - 0.6 and z - 1.2.
      for (int i = 0; i < 3; i++) {
        this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_() - vel.f_82479_ * 0.3 * i,
            this.m_20186_() - vel.f_82480_ * 0.3 * i, this.m_20189_() - vel.f_82481_ * 0.3 * i, 0, 0, 0);
      }
      // One extra particle marks a missile that has a target.
      if (this.hasTarget) {
        this.m_9236_().m_7106_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
      }
    }
  }
}
