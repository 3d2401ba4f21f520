/*
 * Abstract base for GeckoLib golems. Each subclass supplies a starting texture and whether it can
 * be ridden. Four synced entries carry the animation name, texture, animation id and tick, and
 * save and load persist the last three. The two animation controllers coordinate through
 * animationprocedure: while it is "empty", the movement controller loops walk or idle; any other
 * name is played once by the procedure controller, which then sets it back to "empty".
 */
package net.mcreator.golemera.entity;

import net.mcreator.golemera.Golemss;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The synced animation/texture data, save/load, death timing and GeckoLib controllers the golem entities share;
 * a ridable golem mounts a player on a plain right-click and walks with the rider's input.
 */
public abstract class GeckoGolemEntity extends Golemss implements GeoEntity {
	/**
	 * Written by setAnimation and read by getSyncedAnimation. It starts as "undefined" and is not
	 * saved to NBT.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(GeckoGolemEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(GeckoGolemEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * The synced animation id and tick are saved under the keys Dataanimationid and Datatick.
	 */
	public static final EntityDataAccessor<Integer> DATA_animationid = SynchedEntityData.m_135353_(GeckoGolemEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_tick = SynchedEntityData.m_135353_(GeckoGolemEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * One GeckoLib instance cache per golem.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private final boolean ridable;
	/**
	 * A plain field that is not synced or saved. "empty" hands animation to the movement
	 * controller, and any other value is played as a one-shot clip.
	 */
	public String animationprocedure = "empty";

	protected GeckoGolemEntity(EntityType<? extends GeckoGolemEntity> type, Level world, boolean ridable) {
		super(type, world);
		this.ridable = ridable;
	}

	/** The TEXTURE value a new golem starts with; read while the entity is constructed. */
	protected abstract String defaultTexture();

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		// Called while the entity is still being constructed, so subclass fields are not yet set
		// and an override must not depend on them.
		this.f_19804_.m_135372_(TEXTURE, this.defaultTexture());
		this.f_19804_.m_135372_(DATA_animationid, 0);
		this.f_19804_.m_135372_(DATA_tick, 0);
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
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for every distance, so the golem is never despawned for being far from
		// players.
		return false;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The texture, id and tick are saved, but ANIMATION is not, so after loading it reverts to
		// "undefined".
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Dataanimationid", this.f_19804_.m_135370_(DATA_animationid));
		compound.m_128405_("Datatick", this.f_19804_.m_135370_(DATA_tick));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is restored only if its key is present; a missing key keeps the default set
		// in m_8097_.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Dataanimationid"))
			this.f_19804_.m_135381_(DATA_animationid, compound.m_128451_("Dataanimationid"));
		if (compound.m_128441_("Datatick"))
			this.f_19804_.m_135381_(DATA_tick, compound.m_128451_("Datatick"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		InteractionResult retval = super.m_6071_(sourceentity, hand);
		// A golem that cannot be ridden, or any result that Golemss already handled, is returned
		// unchanged.
		if (!this.ridable || retval != InteractionResult.PASS)
			return retval;
		// A plain right-click that Golemss passes on mounts the player.
		sourceentity.m_20329_(this);
		// The result depends on which side the level is on.
		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}

	@Override
	public void m_7023_(Vec3 dir) {
		// The first passenger, or null when nobody is riding.
		Entity entity = this.m_20197_().isEmpty() ? null : this.m_20197_().get(0);
		if (this.ridable && this.m_20160_() && entity instanceof LivingEntity passenger) {
			// Ridden: faces where the rider looks and walks with the rider's input.
			this.m_146922_(entity.m_146908_());
			// Setting the previous yaw to the new one stops render interpolation from sweeping
			// between the old and new facing.
			this.f_19859_ = this.m_146908_();
			// Pitch follows the rider's pitch at half strength, so a rider looking at -40 tilts
			// the golem to -20.
			this.m_146926_(entity.m_146909_() * 0.5F);
			this.f_20883_ = entity.m_146908_();
			this.f_20885_ = entity.m_146908_();
			// Moves with the passenger's strafe and forward input and no vertical input; the dir
			// passed in is ignored.
			super.m_7023_(new Vec3(passenger.f_20900_, 0, passenger.f_20902_));
			return;
		}
		super.m_7023_(dir);
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Walks when moving or when limb swing is at least 0.15 in size; at 0.1 without
			// moving, idle plays instead.
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		// Stops while a procedure clip is set, so the two controllers never drive the model at
		// once.
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A new clip is set only once the controller has STOPPED. If it is still STOPPED right
		// after setAnimation, the clip counts as finished: the name goes back to "empty" and the
		// controller is reset for the next one.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// Counts death ticks; on the 20th, one second at the normal tick rate, the entity is
		// removed as KILLED and m_21226_ runs.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers have a transition length of 0, so switching between walk, idle and
		// procedure clips happens instantly.
		data.add(new AnimationController<>(this, "movement", 0, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
