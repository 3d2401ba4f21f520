/*
 * A GeckoLib golem set up like NovagolemEntity: it passes false and 0.6f and uses the vanilla iron
 * golem sounds, but it has no spawn procedure. Its own behaviour is SpectritegolemtickProcedure,
 * run after every base tick.
 */
package net.mcreator.golemera.entity;

import net.mcreator.golemera.init.GolemeraModEntities;
import net.mcreator.golemera.procedures.SpectritegolemtickProcedure;
import net.minecraft.core.BlockPos;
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

public class SpectritegolemEntity extends GeckoGolemEntity {
	public SpectritegolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(GolemeraModEntities.SPECTRITEGOLEM.get(), world);
	}

	public SpectritegolemEntity(EntityType<SpectritegolemEntity> type, Level world) {
		// false, as for NovagolemEntity; the golems that pass true use 1.0f instead of 0.6f below.
		super(type, world, false);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
	}

	@Override
	protected String defaultTexture() {
		return "spectritegolem";
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Vanilla iron golem step sound, looked up on each call and passed to m_5496_ with 0.15f
		// and 1.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The hurt and death sounds are also vanilla iron golem ids, looked up on every call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.death"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base tick, on the position it leaves.
		SpectritegolemtickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// The second value, 300, sits between the stone golem's 200 and the nova golem's 500. The
		// last value, 1000, is the same for every golem.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 300);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 15);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22278_, 1000);
		return builder;
	}
}
