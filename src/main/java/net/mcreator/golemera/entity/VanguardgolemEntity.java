/*
 * Defines a golem entity on top of GeckoGolemEntity. Its overrides supply sounds looked up by
 * name, and two hooks hand control to procedures. After the superclass finishes spawn setup,
 * VanguardgolemspawnProcedure runs once with the entity. After each superclass tick,
 * VanguardgolemtickProcedure runs with the entity's level, three values read from the entity, and
 * the entity itself. createAttributes returns a builder holding the six base attribute values for
 * this type.
 */
package net.mcreator.golemera.entity;

import javax.annotation.Nullable;

import net.mcreator.golemera.init.GolemeraModEntities;
import net.mcreator.golemera.procedures.VanguardgolemspawnProcedure;
import net.mcreator.golemera.procedures.VanguardgolemtickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class VanguardgolemEntity extends GeckoGolemEntity {
	public VanguardgolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		// An instance built from a spawn packet resolves the registered type from
		// GolemeraModEntities, then goes through the same setup as the main constructor.
		this(GolemeraModEntities.VANGUARDGOLEM.get(), world);
	}

	public VanguardgolemEntity(EntityType<VanguardgolemEntity> type, Level world) {
		super(type, world, false);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(1.0f);
		m_21530_();
	}

	@Override
	protected String defaultTexture() {
		// This is a bare texture base name, with no namespace, folder or extension.
		return "vanguardgolem";
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_idle"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_foot")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		// No namespace is given, so the ResourceLocation defaults to minecraft and this golem
		// reuses the vanilla iron golem death sound.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.death"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass result is kept and returned unchanged. The spawn procedure runs after the
		// superclass setup, so it sees the finished state.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		VanguardgolemspawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		VanguardgolemtickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Each call returns the builder, so the result is reassigned and the six values build up
		// on the one builder that Mob.m_21552_() started.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 600);
		builder = builder.m_22268_(Attributes.f_22284_, 15);
		builder = builder.m_22268_(Attributes.f_22281_, 20);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22278_, 1000);
		return builder;
	}
}
