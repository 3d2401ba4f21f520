/*
 * Defines a thrown block projectile that carries a block state and a damage value in synced entity
 * data and shatters on its first hit. The static shoot helpers sample a block at or below the
 * shooter, set the damage, aim the projectile and add it to the level. On the server, an entity
 * hit damages the target and knocks it back, and a block hit plays effects; in both cases the
 * projectile is then removed. On the client, each tick draws a particle trail from the synced
 * block state, and both values are written to and read back from NBT.
 */
package net.mcreator.golemera.entity;

import java.util.Optional;

import javax.annotation.Nullable;

import net.mcreator.golemera.Golemss;
import net.mcreator.golemera.init.GolemeraModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.TallGrassBlock;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.WebBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ThrowableblockEntity extends ThrowableProjectile {

    /**
     * Synced key for the carried block; Optional.empty() means no block, and the getter turns that
     * into null.
     */
    private static final EntityDataAccessor<Optional<BlockState>> DATA_BLOCK_STATE = SynchedEntityData.m_135353_(ThrowableblockEntity.class,
            EntityDataSerializers.f_268618_);
    /**
     * Synced key for the damage dealt on an entity hit; it starts at 10 until a shoot helper or
     * saved data replaces it.
     */
    private static final EntityDataAccessor<Float> DATA_DAMAGE = SynchedEntityData.m_135353_(ThrowableblockEntity.class,
            EntityDataSerializers.f_135029_);

    /**
     * The spawn packet is not read; the type always comes from the registry, and the block and
     * damage arrive later through synced data.
     */
    public ThrowableblockEntity(PlayMessages.SpawnEntity packet, Level world) {
        super(GolemeraModEntities.THROWABLEBLOCK.get(), world);
    }

    public ThrowableblockEntity(EntityType<? extends ThrowableblockEntity> type, Level world) {
        super(type, world);
    }

    public ThrowableblockEntity(EntityType<? extends ThrowableblockEntity> type, double x, double y, double z, Level world) {
        super(type, x, y, z, world);
    }

    /**
     * Used by every shoot helper; the LivingEntity passed here becomes the owner that m_19749_
     * returns in the entity hit handler.
     */
    public ThrowableblockEntity(EntityType<? extends ThrowableblockEntity> type, LivingEntity entity, Level world) {
        super(type, entity, world);
    }

    @Override
    protected void m_8097_() {
        // Both keys must be registered with defaults here before the setters or getters can use
        // them.
        this.f_19804_.m_135372_(DATA_BLOCK_STATE, Optional.empty());
        this.f_19804_.m_135372_(DATA_DAMAGE, 10.0F);
    }

    public void setBlockState(@Nullable BlockState blockState) {
        this.f_19804_.m_135381_(DATA_BLOCK_STATE, Optional.ofNullable(blockState));
    }

    @Nullable
    public BlockState getBlockState() {
        return this.f_19804_.m_135370_(DATA_BLOCK_STATE).orElse(null);
    }

    public float getDamage() {
        return this.f_19804_.m_135370_(DATA_DAMAGE);
    }

    public void setDamage(float damage) {
        this.f_19804_.m_135381_(DATA_DAMAGE, damage);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawning packet lets the client build the entity through the
        // PlayMessages.SpawnEntity constructor.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected float m_7139_() {
        // A zero gravity value means the path stays straight at the launch velocity.
        return 0.0F;
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // Side effects below run only on the server, so damage, sounds and removal happen once.
        super.m_5790_(result);
        if (!this.m_9236_().f_46443_) {
            Entity hitResultEntity = result.m_82443_();
            Entity entity = this.m_19749_();

            // Other projectiles and golems are not affected
            if (result.m_82443_() instanceof AbstractArrow || result.m_82443_() instanceof Projectile || result.m_82443_() instanceof Golemss
                    || result.m_82443_() instanceof IronGolem) {
                return;
            }

            boolean flag = false;

            if (entity instanceof LivingEntity living) {
                // The owner itself and anything the owner's m_7307_ reports as allied are not
                // damaged, but the burst, sound and removal below still happen.
                if (hitResultEntity != entity && !entity.m_7307_(hitResultEntity)) {
                    DamageSource damagesource = this.m_269291_().m_269299_(this, living);
                    flag = hitResultEntity.m_6469_(damagesource, this.getDamage());

                    // Knockback applies only when m_6469_ accepted the damage and the target is
                    // still alive (m_6084_). For example, dx = 3 and dz = 4 give distance 5, so
                    // 0.9, 0.4 and 1.2 are added to the target's velocity.
                    if (flag && hitResultEntity.m_6084_()) {
                        double dx = hitResultEntity.m_20185_() - this.m_20185_();
                        double dz = hitResultEntity.m_20189_() - this.m_20189_();
                        // distance is the horizontal distance, so the push is 1.5 away from the
                        // block whatever the range. The 0.001 floor keeps a hit at the same x and z
                        // from dividing by zero.
                        double distance = Math.max(Math.sqrt(dx * dx + dz * dz), 0.001);
                        hitResultEntity.m_20256_(hitResultEntity.m_20184_().m_82520_(dx / distance * 1.5, 0.4, dz / distance * 1.5));
                    }
                }
            } else {
                // With no living owner, including a null one, the damage uses the m_269425_ source
                // and there is no owner or alliance check.
                flag = hitResultEntity.m_6469_(this.m_269291_().m_269425_(), this.getDamage());
            }

            BlockState blockstate = this.getBlockState();
            // Only MODEL-shaped states send level event 2001 with the block's state id, so states
            // drawn another way get no burst.
            if (blockstate != null && blockstate.m_60799_() == RenderShape.MODEL) {
                this.m_9236_().m_46796_(2001, BlockPos.m_274446_(this.m_20182_()), Block.m_49956_(blockstate));
            }

            // Plays even when no damage was dealt, at full volume and normal pitch; a block hit
            // uses 0.8 volume and 1.2 pitch instead.
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12442_, SoundSource.HOSTILE, 1.0F, 1.0F);
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        if (!this.m_9236_().f_46443_) {
            BlockState blockstate = this.getBlockState();
            if (blockstate != null && blockstate.m_60799_() == RenderShape.MODEL) {
                // The event goes at the struck block's position, not at the projectile's position
                // as in the entity case.
                this.m_9236_().m_46796_(2001, result.m_82425_(), Block.m_49956_(blockstate));
            }
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12442_, SoundSource.HOSTILE, 0.8F, 1.2F);
            this.m_146870_();
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        // Super passes the hit to the entity or block handler first, so this removal also covers a
        // hit that the entity handler skipped for projectiles and golems.
        super.m_6532_(result);
        if (!this.m_9236_().f_46443_) {
            this.m_146870_();
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Client-side trail of block particles behind the projectile
        if (this.m_9236_().f_46443_) {
            BlockState block = this.getBlockState();
            // Any state that is not INVISIBLE gets a trail, which is a looser test than the MODEL
            // check used for the hit burst.
            if (block != null && block.m_60799_() != RenderShape.INVISIBLE) {
                for (int i = 0; i < 2; i++) {
                    // Two particles per tick start one velocity step behind the current position,
                    // each with random velocity from -0.05 up to 0.05 on each axis.
                    this.m_9236_().m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, block),
                            this.m_20185_() - this.m_20184_().f_82479_, this.m_20186_() - this.m_20184_().f_82480_, this.m_20189_() - this.m_20184_().f_82481_,
                            (this.f_19796_.m_188500_() - 0.5) * 0.1, (this.f_19796_.m_188500_() - 0.5) * 0.1, (this.f_19796_.m_188500_() - 0.5) * 0.1);
                }
            }
        }

    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        BlockState blockstate = this.getBlockState();
        // A null block writes no ThrowableBlockState tag, so loading that data leaves the block
        // null again.
        if (blockstate != null) {
            tag.m_128365_("ThrowableBlockState", NbtUtils.m_129202_(blockstate));
        }
        tag.m_128350_("Damage", this.getDamage());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        BlockState blockstate = null;
        // 10 is the NBT compound type, so a missing tag or one of another type leaves the block
        // null.
        if (tag.m_128425_("ThrowableBlockState", 10)) {
            blockstate = NbtUtils.m_247651_(this.m_9236_().m_246945_(Registries.f_256747_), tag.m_128469_("ThrowableBlockState"));
            // A state that reads back as air is stored as null, so no trail or burst is drawn for
            // it.
            if (blockstate.m_60795_()) {
                blockstate = null;
            }
        }
        this.setBlockState(blockstate);
        this.setDamage(tag.m_128457_("Damage"));
    }

    /**
     * Checks the entity's own block position first, then one and two blocks down, and returns the
     * first state that passes isValidThrowableBlock. If none passes, it returns the default state
     * of Blocks.f_50075_.
     */
    private static BlockState getBlockUnderEntity(LivingEntity entity) {
        BlockPos pos = entity.m_20183_();

        // Look up to three blocks down for a usable block
        for (int i = 0; i < 3; i++) {
            BlockPos checkPos = pos.m_6625_(i);
            BlockState blockState = entity.m_9236_().m_8055_(checkPos);

            if (isValidThrowableBlock(blockState)) {
                return blockState;
            }
        }

        return Blocks.f_50075_.m_49966_();
    }

    private static boolean isValidThrowableBlock(BlockState blockState) {
        // Air and non-MODEL shapes are rejected first.
        if (blockState.m_60795_()) {
            return false;
        }

        if (blockState.m_60799_() != RenderShape.MODEL) {
            return false;
        }

        Block block = blockState.m_60734_();

        if (blockState.m_60819_().m_76170_()) {
            return false;
        }

        // Plants, fluids and small fixtures can't be thrown
        if (block instanceof FireBlock || block instanceof LiquidBlock || block instanceof BushBlock || block instanceof CropBlock
                || block instanceof TallGrassBlock || block instanceof VineBlock || block instanceof WebBlock || block instanceof TorchBlock
                || block instanceof ButtonBlock || block instanceof LeverBlock || block instanceof DoorBlock || block instanceof SignBlock
                || block instanceof BedBlock || block instanceof CarpetBlock) {
            return false;
        }

        return true;
    }

    /**
     * Converts yaw and pitch from degrees to radians and steps distance blocks along the look
     * vector from eye height. For example, yaw 0, pitch 0 and distance 2 give a unit vector of 0,
     * 0 and 1, which means 2 blocks along +z. If that block is air or not MODEL-shaped, it tries
     * the block below, then falls back to the default state of Blocks.f_50075_.
     */
    public static BlockState getBlockInFront(LivingEntity player, double distance) {
        float yaw = player.m_146908_() * ((float) Math.PI / 180F);
        float pitch = player.m_146909_() * ((float) Math.PI / 180F);

        double dx = -Math.sin(yaw) * Math.cos(pitch);
        double dy = -Math.sin(pitch);
        double dz = Math.cos(yaw) * Math.cos(pitch);

        BlockPos pos = BlockPos.m_274561_(
                player.m_20185_() + dx * distance,
                player.m_20186_() + player.m_20192_() + dy * distance,
                player.m_20189_() + dz * distance);

        BlockState blockState = player.m_9236_().m_8055_(pos);
        if (!blockState.m_60795_() && blockState.m_60799_() == RenderShape.MODEL) {
            return blockState;
        }

        BlockState below = player.m_9236_().m_8055_(pos.m_7495_());
        if (!below.m_60795_() && below.m_60799_() == RenderShape.MODEL) {
            return below;
        }

        return Blocks.f_50075_.m_49966_();
    }

    /**
     * Aims from startPos at the target's feet position (m_20186_), with speed 1 and inaccuracy 0,
     * and always sets the damage to 30 whatever the caller needs.
     */
    public static ThrowableblockEntity shoot(LivingEntity entity, LivingEntity target, Vec3 startPos) {
        BlockState blockState = getBlockUnderEntity(entity);

        ThrowableblockEntity entityarrow = new ThrowableblockEntity(GolemeraModEntities.THROWABLEBLOCK.get(), entity, entity.m_9236_());
        entityarrow.setBlockState(blockState);
        entityarrow.setDamage(30.0F);

        entityarrow.m_6034_(startPos.f_82479_, startPos.f_82480_, startPos.f_82481_);

        double dx = target.m_20185_() - startPos.f_82479_;
        double dy = target.m_20186_() - startPos.f_82480_;
        double dz = target.m_20189_() - startPos.f_82481_;
        entityarrow.m_6686_(dx, dy, dz, 1.0f, 0.0f);

        entityarrow.m_20225_(true);

        entity.m_9236_().m_7967_(entityarrow);

        // The pitch is 1 / (r * 0.5 + 1) for r in [0, 1), which gives a range above 0.667 and up
        // to 1.
        entity.m_9236_().m_6263_(null, startPos.f_82479_, startPos.f_82480_, startPos.f_82481_,
                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1, 1f / (RandomSource.m_216327_().m_188501_() * 0.5f + 1));
        entity.m_9236_().m_6263_(null, startPos.f_82479_, startPos.f_82480_, startPos.f_82481_, SoundEvents.f_12447_, SoundSource.PLAYERS, 0.5f, 1.0f);

        return entityarrow;
    }

    /**
     * The block comes from under entity, while the projectile is added to the given level rather
     * than the entity's own. The speed is doubled, so a speed of 1.5 launches at 3.0.
     */
    public static ThrowableblockEntity shoot(Level level, LivingEntity entity, Vec3 direction, Vec3 startPos, float speed, float damage) {
        BlockState blockState = getBlockUnderEntity(entity);

        ThrowableblockEntity entityarrow = new ThrowableblockEntity(GolemeraModEntities.THROWABLEBLOCK.get(), entity, level);
        entityarrow.setBlockState(blockState);
        entityarrow.setDamage(damage);

        entityarrow.m_6034_(startPos.f_82479_, startPos.f_82480_, startPos.f_82481_);
        entityarrow.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, speed * 2.0f, 0.0f);

        entityarrow.m_20225_(true);

        level.m_7967_(entityarrow);

        level.m_6263_(null, startPos.f_82479_, startPos.f_82480_, startPos.f_82481_, SoundEvents.f_12447_, SoundSource.PLAYERS, 1.0f, 1.0f);

        return entityarrow;
    }

    /**
     * Matches the level-based shoot apart from its argument order and plays no launch sound.
     */
    public static ThrowableblockEntity shootFromPosition(Level level, LivingEntity shooter, Vec3 startPos, Vec3 direction, float speed, float damage) {
        BlockState blockState = getBlockUnderEntity(shooter);

        ThrowableblockEntity entityarrow = new ThrowableblockEntity(GolemeraModEntities.THROWABLEBLOCK.get(), shooter, level);
        entityarrow.setBlockState(blockState);
        entityarrow.setDamage(damage);

        entityarrow.m_6034_(startPos.f_82479_, startPos.f_82480_, startPos.f_82481_);
        entityarrow.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, speed * 2.0f, 0.0f);

        entityarrow.m_20225_(true);

        level.m_7967_(entityarrow);

        return entityarrow;
    }
}
