/*
 * A LaserEntity variant that keeps the parent's synced length, aim, texture, spawn procedure and
 * animation controller. It adds one boolean, DATA_charge, and swaps in NovagolemlasertickProcedure
 * through the runTickProcedure hook.
 */
package net.mcreator.golemera.entity;

import net.mcreator.golemera.init.GolemeraModEntities;
import net.mcreator.golemera.procedures.NovagolemlasertickProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * The nova golem's beam: a laser (NovagolemlaserModel reads LaserEntity.DATA_laser_length from it), wider while
 * DATA_charge is set, run by its own tick procedure.
 */
public class NovagolemlaserEntity extends LaserEntity {
	/**
	 * Registered against this class, so its entry comes after the parent's entries. It starts
	 * false.
	 */
	public static final EntityDataAccessor<Boolean> DATA_charge = SynchedEntityData.m_135353_(NovagolemlaserEntity.class, EntityDataSerializers.f_135035_);

	public NovagolemlaserEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(GolemeraModEntities.NOVAGOLEMLASER.get(), world);
	}

	public NovagolemlaserEntity(EntityType<NovagolemlaserEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		// The parent call defines ANIMATION, TEXTURE and the four laser entries before
		// DATA_charge.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_charge, false);
	}

	@Override
	protected void runTickProcedure() {
		// Runs instead of LasertickProcedure, not in addition to it, because LaserEntity's tick
		// calls only this hook.
		NovagolemlasertickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		// 200 here, against 500 in LaserEntity's builder; the other values match.
		builder = builder.m_22268_(Attributes.f_22276_, 200);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
