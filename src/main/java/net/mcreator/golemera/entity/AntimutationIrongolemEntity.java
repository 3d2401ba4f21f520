/*
 * Defines a large golem mob that fights monsters and comes back from death several times before
 * dying for good. Its lives, dying flag, death timer and texture live in synced entity data, so
 * the client-side animation predicates read the same values the server changes. Death runs in two
 * steps: m_6667_ sets the dying flag and spends a life, then m_6153_ counts ticks and either
 * restores health or drops items and removes the entity. Each tick also hands the entity to a
 * separate tick procedure and refreshes its size. GeckoLib plays the animations through two
 * controllers, which take turns based on the animationprocedure string.
 */
package net.mcreator.golemera.entity;

import net.mcreator.golemera.Golemss;
import net.mcreator.golemera.init.GolemeraModEntities;
import net.mcreator.golemera.procedures.AntimutationIrongolemtickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class AntimutationIrongolemEntity extends Golemss implements GeoEntity {
	/**
	 * Synced keys are registered once per class, and the order of these calls sets their ids, so
	 * new keys belong after the existing ones.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(AntimutationIrongolemEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(AntimutationIrongolemEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(AntimutationIrongolemEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_animationid = SynchedEntityData.m_135353_(AntimutationIrongolemEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_tick = SynchedEntityData.m_135353_(AntimutationIrongolemEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_lives = SynchedEntityData.m_135353_(AntimutationIrongolemEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_isfriendly = SynchedEntityData.m_135353_(AntimutationIrongolemEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_deathTime = SynchedEntityData.m_135353_(AntimutationIrongolemEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_vanishTime = SynchedEntityData.m_135353_(AntimutationIrongolemEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_isDying = SynchedEntityData.m_135353_(AntimutationIrongolemEntity.class, EntityDataSerializers.f_135035_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * The string "empty" means no one-off animation is queued; any other value is played once by
	 * the procedure controller while the movement controller stops.
	 */
	public String animationprocedure = "empty";

	public AntimutationIrongolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(GolemeraModEntities.ANTIMUTATION_IRONGOLEM.get(), world);
	}

	public AntimutationIrongolemEntity(EntityType<AntimutationIrongolemEntity> type, Level world) {
		super(type, world);
		// Sets the experience reward to 30 and allows the golem to step up blocks 1.5 high.
		f_21364_ = 30;
		m_21557_(false);
		m_274367_(1.5f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		// These defaults apply to a fresh golem and to any key missing from a saved tag, since
		// m_7378_ only overwrites keys it finds. A new golem starts with 4 lives.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "antimutation_irongolem1");
		this.f_19804_.m_135372_(DATA_animationid, 0);
		this.f_19804_.m_135372_(DATA_tick, 0);
		this.f_19804_.m_135372_(DATA_lives, 4);
		this.f_19804_.m_135372_(DATA_isfriendly, false);
		this.f_19804_.m_135372_(DATA_deathTime, 0);
		this.f_19804_.m_135372_(DATA_vanishTime, 0);
		this.f_19804_.m_135372_(DATA_isDying, false);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public boolean m_7327_(Entity entityIn) {
		return false;
	}

	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
		return 4.7F;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Goal 1 targets the nearest monster, and goal 2 strikes back at whatever last hurt the
		// golem.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Monster.class, true, false));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
	}

	public MobType m_6336_() {
		return MobType.f_21643_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.death"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud)
			return false;
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		if (source.m_276093_(DamageTypes.f_268585_))
			return false;
		if (source.m_276093_(DamageTypes.f_268722_))
			return false;
		// While the dying flag is set, every hit is refused, so the revive countdown in m_6153_
		// keeps running until it ends.
		if (this.f_19804_.m_135370_(DATA_isDying))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// SHOOT and ANIMATION are not written out, so they fall back to their defaults after a
		// reload.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Dataanimationid", this.f_19804_.m_135370_(DATA_animationid));
		compound.m_128405_("Datatick", this.f_19804_.m_135370_(DATA_tick));
		compound.m_128405_("Datalives", this.f_19804_.m_135370_(DATA_lives));
		compound.m_128379_("Dataisfriendly", this.f_19804_.m_135370_(DATA_isfriendly));
		compound.m_128405_("DatadeathTime", this.f_19804_.m_135370_(DATA_deathTime));
		compound.m_128405_("DatavanishTime", this.f_19804_.m_135370_(DATA_vanishTime));
		compound.m_128379_("DataisDying", this.f_19804_.m_135370_(DATA_isDying));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		// The whole tag goes to the superclass, so health, effects and the other inherited keys load,
		// and each saved synced value is restored, so lives and the dying state survive a reload.
		if (compound.m_128441_("Dataanimationid")) {
			this.f_19804_.m_135381_(DATA_animationid, compound.m_128451_("Dataanimationid"));
		}
		if (compound.m_128441_("Datalives")) {
			this.f_19804_.m_135381_(DATA_lives, compound.m_128451_("Datalives"));
		}
		if (compound.m_128441_("DatadeathTime")) {
			this.f_19804_.m_135381_(DATA_deathTime, compound.m_128451_("DatadeathTime"));
		}
		if (compound.m_128441_("DatavanishTime")) {
			this.f_19804_.m_135381_(DATA_vanishTime, compound.m_128451_("DatavanishTime"));
		}
		if (compound.m_128441_("Datatick")) {
			this.f_19804_.m_135381_(DATA_tick, compound.m_128451_("Datatick"));
		}
		if (compound.m_128441_("Dataisfriendly")) {
			this.f_19804_.m_135381_(DATA_isfriendly, compound.m_128471_("Dataisfriendly"));
		}
		if (compound.m_128441_("DataisDying")) {
			this.f_19804_.m_135381_(DATA_isDying, compound.m_128471_("DataisDying"));
		}
		// The texture is applied after the superclass load, so a saved texture takes priority over
		// the one set in m_8097_.
		super.m_7378_(compound);
		if (compound.m_128441_("Texture")) {
			this.setTexture(compound.m_128461_("Texture"));
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs every tick with the current level and position. After that, m_6210_
		// recalculates the bounding box so it keeps the 1.5 scale from m_6972_.
		AntimutationIrongolemtickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		EntityDimensions defaultSize = super.m_6972_(pose);
		// Scales the type's base size by 1.5 in every pose. The eye height comes separately from
		// m_6431_ as a fixed 4.7.
		return defaultSize.m_20388_(1.5f);
	}

	@Override
	public void m_8107_() {
		// While dying, velocity and pathing are cleared before the normal step runs, so the golem
		// stays in place through the fake death. The swing update only runs when the golem is
		// alive.
		if (this.f_19804_.m_135370_(DATA_isDying)) {
			this.m_20334_(0, 0, 0);
			this.m_21573_().m_26573_();
			super.m_8107_();
		} else {
			super.m_8107_();
			m_21203_();
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Defaults: speed 0.5, max health 400, armor 10, attack 3, follow range 512, knockback
		// resistance 1000. The 400 health sets the amount restored on each revive.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.5);
		builder = builder.m_22268_(Attributes.f_22276_, 400);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 512);
		builder = builder.m_22268_(Attributes.f_22278_, 1000);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			// Counts as walking when the golem is moving or its limb swing is outside -0.15 to
			// 0.15. It uses walk2 when it has a target and walk when it has none.
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))) {
				if (this.m_5448_() == null) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk2"));
			}
			if (this.f_19804_.m_135370_(DATA_isDying)) {
				// The life has already been spent by m_6667_ at this point. That means the death
				// which takes lives from 1 to 0 plays truedeath, and each earlier death plays
				// fakedeath.
				if (this.f_19804_.m_135370_(DATA_lives) > 0) {
					return event.setAndContinue(RawAnimation.begin().thenPlay("fakedeath"));
				} else {
					return event.setAndContinue(RawAnimation.begin().thenPlay("truedeath"));
				}
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		if (!(this.animationprocedure.equals("empty"))) {
			// A queued animation is only started once the controller has stopped. If the
			// controller is still stopped right after setAnimation, the name is cleared and the
			// controller reset, so movement animations take over again.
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

	public void m_6667_(DamageSource cause) {
		// Returns early if the golem is already dying, so one death cannot spend two lives.
		if (this.f_19804_.m_135370_(DATA_isDying)) {
			return;
		}
		this.m_20334_(0, 0, 0);
		this.m_21573_().m_26573_();
		this.f_19804_.m_135381_(DATA_isDying, true);
		// Clears the hurt and death timers the entity keeps, so the fake death starts from zero.
		this.f_20916_ = 0;
		this.f_20917_ = 0;
		this.f_19864_ = false;
		this.f_19802_ = 0;
		// each death consumes one of the remaining lives
		if (this.f_19804_.m_135370_(DATA_lives) > 0) {
			this.f_19804_.m_135381_(DATA_lives, this.f_19804_.m_135370_(DATA_lives) - 1);
		} else {
			// This branch only runs if the golem dies with 0 lives already, for example from a
			// loaded tag. The count stays at 0 and the vanish timer is reset.
			this.f_19804_.m_135381_(DATA_lives, 0);
			this.f_19804_.m_135381_(DATA_vanishTime, 0);
		}
	}

	protected void m_6153_() {
		// Runs every tick while the entity is at zero health. DATA_deathTime counts those ticks,
		// and movement is stopped on each one.
		this.f_19804_.m_135381_(DATA_deathTime, this.f_19804_.m_135370_(DATA_deathTime) + 1);
		this.m_20334_(0, 0, 0);
		this.m_21573_().m_26573_();
		if (this.f_19804_.m_135370_(DATA_lives) > 0) {
			this.f_19864_ = false;
			this.f_20916_ = 0;
			this.f_20917_ = 0;
			this.f_19802_ = 0;
			// revive after the fake death with a quarter of max health per remaining life
			if (this.f_19804_.m_135370_(DATA_deathTime) >= 40) {
				this.f_19804_.m_135381_(DATA_deathTime, 0);
				this.m_21153_((float) (this.m_21233_() * 0.25 * this.f_19804_.m_135370_(DATA_lives)));
				this.f_19804_.m_135381_(DATA_deathTime, 0);
				this.f_19804_.m_135381_(DATA_isDying, false);
			}
		} else {
			// Final death: 25 ticks after it begins, loot is dropped and the entity is removed as
			// killed.
			++this.f_20919_;
			if (this.f_19804_.m_135370_(DATA_deathTime) >= 25) {
				this.m_21226_();
				// nextInt(3) returns 0 to 2, so this stack holds 2 to 4 items. A second item drops
				// as a single unit.
				int ironBlockCount = 2 + this.f_19796_.m_188503_(3);
				this.m_20000_(Items.f_41913_, ironBlockCount);
				this.m_20000_(Items.f_41940_, 1);
				this.m_142687_(Entity.RemovalReason.KILLED);
			}
		}
	}

	public String getSyncedAnimation() {
		// The ANIMATION key is only read and written through these accessors. The predicates in
		// this class do not use it.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers have zero transition ticks, so switching between them happens at once.
		data.add(new AnimationController<>(this, "movement", 0, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
