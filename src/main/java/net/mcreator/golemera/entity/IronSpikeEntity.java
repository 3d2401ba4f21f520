/*
 * A GeckoLib mob with a synced texture name and a synced animation name that turns away every
 * damage call. After each base tick it hands its behaviour to IronSpiketickProcedure. The renderer
 * reads getTexture. The animation controller reads only the local animationprocedure field, never
 * the synced ANIMATION value.
 */
package net.mcreator.golemera.entity;

import net.mcreator.golemera.init.GolemeraModEntities;
import net.mcreator.golemera.procedures.IronSpiketickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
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
 * Not a Monster, so golems hunting monsters leave the spikes alone.
 */
public class IronSpikeEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Both accessors are registered against IronSpikeEntity.class and get their starting values in
	 * m_8097_. setAnimation writes ANIMATION and getSyncedAnimation reads it.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(IronSpikeEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(IronSpikeEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Not synced, so it holds whatever the running side set. procedurePredicate resets it to
	 * "empty" when an animation cannot start.
	 */
	public String animationprocedure = "empty";

	/**
	 * Built from a Forge spawn packet. The packet's contents are ignored and the type comes from
	 * GolemeraModEntities.IRON_SPIKE.
	 */
	public IronSpikeEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(GolemeraModEntities.IRON_SPIKE.get(), world);
	}

	public IronSpikeEntity(EntityType<IronSpikeEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		// The base entries must be defined first. TEXTURE starts as "ironspike", and this class
		// has no setter for it.
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "ironspike");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Ignores both arguments and never calls the base, so no source or amount gets through.
		return false;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base tick, with the position as that tick left it.
		IronSpiketickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// Example: with animationprocedure = "attack" and the controller STOPPED, it loads
		// "attack" to play once. If the controller still reports STOPPED right after, the field
		// goes back to "empty" and the controller is reset, so the name is not retried every
		// frame.
		if (!(this.animationprocedure.equals("empty"))) {
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
				if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
					this.animationprocedure = "empty";
					event.getController().forceAnimationReset();
				}
			}
		} else if (this.animationprocedure.equals("empty")) {
			// With nothing queued the controller stops. Otherwise it keeps running, including
			// while a queued name waits for the current animation to end.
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
