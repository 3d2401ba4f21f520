/*
 * A non-ridable golem that strafes around its target using SkeletalStrafingGoal. Each tick it
 * copies an aim point on its current target into three synced floats, which clients read through
 * getCasterX, getCasterY and getCasterZ. It also reads out GeckoGolemEntity's synced animation id
 * and tick. It uses vanilla iron golem sounds and its own attribute values.
 */
package net.mcreator.golemera.entity;

import net.mcreator.golemera.SkeletalStrafingGoal;
import net.mcreator.golemera.init.GolemeraModEntities;
import net.mcreator.golemera.procedures.ExterminatortickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ExterminatorgolemEntity extends GeckoGolemEntity {
	/**
	 * Three synced floats on this class that hold the target aim point. They start at 1.0 and are
	 * only written while a target exists.
	 */
	private static final EntityDataAccessor<Float> X = SynchedEntityData.m_135353_(ExterminatorgolemEntity.class, EntityDataSerializers.f_135029_);
	private static final EntityDataAccessor<Float> Y = SynchedEntityData.m_135353_(ExterminatorgolemEntity.class, EntityDataSerializers.f_135029_);
	private static final EntityDataAccessor<Float> Z = SynchedEntityData.m_135353_(ExterminatorgolemEntity.class, EntityDataSerializers.f_135029_);

	public ExterminatorgolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(GolemeraModEntities.EXTERMINATORGOLEM.get(), world);
	}

	public ExterminatorgolemEntity(EntityType<ExterminatorgolemEntity> type, Level world) {
		// false makes it not ridable, so a right-click never mounts a player.
		super(type, world, false);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(1.0f);
		m_21530_();
	}

	@Override
	protected String defaultTexture() {
		return "exterminatorgolem";
	}

	@Override
	protected void m_8097_() {
		// super runs first so the base class's synced entries are defined before these three.
		super.m_8097_();
		this.f_19804_.m_135372_(X, 1.0F);
		this.f_19804_.m_135372_(Y, 1.0F);
		this.f_19804_.m_135372_(Z, 1.0F);
	}

	public float getCasterX() {
		// Keeps the last written value after the target is lost, since only a non-null target
		// triggers a write.
		return this.f_19804_.m_135370_(X);
	}

	public float getCasterY() {
		return this.f_19804_.m_135370_(Y);
	}

	public float getCasterZ() {
		return this.f_19804_.m_135370_(Z);
	}

	public int getAnimatedID() {
		// Exposes the base class's synced animation id and tick for code that only holds this
		// subclass type.
		return this.f_19804_.m_135370_(DATA_animationid);
	}

	public int getAnimatedTick() {
		return this.f_19804_.m_135370_(DATA_tick);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Added after the base class's goals at priority 1.
		this.f_21345_.m_25352_(1, new SkeletalStrafingGoal(this, 1.0, 1.2, 3.0F, 16.0F, 8.0F));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// An id with no namespace resolves to the vanilla minecraft namespace, so these are the
		// vanilla iron golem sounds.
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
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs before the aim point is refreshed, so during it the getters return
		// the previous tick's values.
		ExterminatortickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		if (this.m_5448_() != null) {
			this.f_19804_.m_135381_(X, (float) this.m_5448_().m_20185_());
			// Aims below the eye point by 30 percent of the target's height. If m_20188_ is 65.6
			// and m_20206_ is 1.8, the stored Y is 65.06.
			this.f_19804_.m_135381_(Y, (float) this.m_5448_().m_20188_() - this.m_5448_().m_20206_() * 0.3f);
			this.f_19804_.m_135381_(Z, (float) this.m_5448_().m_20189_());
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 600);
		builder = builder.m_22268_(Attributes.f_22284_, 15);
		builder = builder.m_22268_(Attributes.f_22281_, 20);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22278_, 1000);
		return builder;
	}
}
