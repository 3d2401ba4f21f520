/*
 * A GeckoLib mob used as a beam. Its length, aim and texture live in synced entity data, so
 * clients see whatever the server sets. Spawning runs LaserspawnProcedure, and each base tick ends
 * with runTickProcedure, which NovagolemlaserEntity overrides. At the end of each tick, the synced
 * aim is copied into the rotation while DATA_shouldSynchroRot is on.
 */
package net.mcreator.golemera.entity;

import javax.annotation.Nullable;

import net.mcreator.golemera.init.GolemeraModEntities;
import net.mcreator.golemera.procedures.LaserspawnProcedure;
import net.mcreator.golemera.procedures.LasertickProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The vanguard golem's beam. DATA_laser_length is in tenths of a block; DATA_yaw and DATA_pitch
 * are the aim in degrees, applied to the rotation while DATA_shouldSynchroRot is set.
 */
public class LaserEntity extends PathfinderMob implements GeoEntity {
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(LaserEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(LaserEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * An int, so a length of 2.5 blocks is stored as 25, and nothing finer than a tenth of a block
	 * fits.
	 */
	public static final EntityDataAccessor<Integer> DATA_laser_length = SynchedEntityData.m_135353_(LaserEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_shouldSynchroRot = SynchedEntityData.m_135353_(LaserEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Whole degrees only. Both start at 0 and have no effect while DATA_shouldSynchroRot is false.
	 */
	public static final EntityDataAccessor<Integer> DATA_yaw = SynchedEntityData.m_135353_(LaserEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_pitch = SynchedEntityData.m_135353_(LaserEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Local only, as in IronSpikeEntity. The controller below reads this field, not ANIMATION.
	 */
	public String animationprocedure = "empty";

	public LaserEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(GolemeraModEntities.LASER.get(), world);
	}

	/**
	 * Accepts any LaserEntity subtype so that NovagolemlaserEntity can pass its own registered
	 * type through.
	 */
	public LaserEntity(EntityType<? extends LaserEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		// The texture starts as "ray0". setTexture replaces it, and the change reaches every
		// client through the synced data.
		this.f_19804_.m_135372_(TEXTURE, "ray0");
		this.f_19804_.m_135372_(DATA_laser_length, 0);
		this.f_19804_.m_135372_(DATA_shouldSynchroRot, false);
		this.f_19804_.m_135372_(DATA_yaw, 0);
		this.f_19804_.m_135372_(DATA_pitch, 0);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The base result is kept and returned unchanged. The procedure runs only after the base
		// has finished.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		LaserspawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Goes through the overridable hook, so a subclass swaps the procedure without repeating
		// the base tick call.
		runTickProcedure();
	}

	protected void runTickProcedure() {
		LasertickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * The aim is applied at the end of the tick, after the AI step, so the next tick's ray march
	 * and the renderer both use it.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_19804_.m_135370_(DATA_shouldSynchroRot)) {
			// Yaw is set first. The head yaw and f_20883_ then copy whatever m_146908_ reports
			// after that set, so all three agree. For example, DATA_yaw 90 gives each copy the
			// value m_146908_ returns, not the raw 90.
			this.m_146922_(this.f_19804_.m_135370_(DATA_yaw));
			this.m_146926_(this.f_19804_.m_135370_(DATA_pitch));
			this.m_5616_(this.m_146908_());
			this.f_20883_ = this.m_146908_();
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		// NovagolemlaserEntity builds its own set, with 200 here instead of 500.
		builder = builder.m_22268_(Attributes.f_22276_, 500);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// Same queue-once logic as in IronSpikeEntity. A queued name plays once, and a name that
		// leaves the controller STOPPED is cleared back to "empty".
		if (!(this.animationprocedure.equals("empty"))) {
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
				if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
					this.animationprocedure = "empty";
					event.getController().forceAnimationReset();
				}
			}
		} else if (this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "procedure", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
