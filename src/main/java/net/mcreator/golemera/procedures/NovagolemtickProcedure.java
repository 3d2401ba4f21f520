/*
 * Drives one tick of a golem boss's combat. It counts down attack cooldowns kept in the entity's
 * persistent data, regenerates health, chooses an attack from the target's distance and the
 * cooldowns, and then plays that attack out frame by frame. The chosen attack is stored in the
 * synced DATA_animationid value, where 0 means idle, and DATA_tick counts the calls since the
 * attack began. Each attack block fires its effects on specific tick values, and when its last
 * tick is reached it resets both values to 0 and the animation to "empty". Attacks spawn lasers
 * and projectiles, play sounds, hand hits to LiziProcedure, NovagolemstrongerattackProcedure and
 * NovagolemattackProcedure, and for id 8 damage and push nearby mobs.
 */
package net.mcreator.golemera.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.golemera.Golemss;
import net.mcreator.golemera.entity.MissibleEntity;
import net.mcreator.golemera.entity.NimbusEntity;
import net.mcreator.golemera.entity.NovagolemEntity;
import net.mcreator.golemera.entity.NovagolemlaserEntity;
import net.mcreator.golemera.init.GolemeraModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for one static tick routine; all state it reads or writes lives on the entity
 * itself, in persistent data, synced entity data, texture and animation.
 */
public class NovagolemtickProcedure {
	/**
	 * Expects one call per game tick, with x, y and z as the golem's own position. Those passed
	 * coordinates, not the entity's live position, anchor every spawn, sound and the area search
	 * below. A null entity is ignored.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Angle accumulators for the id 8 particle ring and projectile ring. Being locals, they
		// start at 0 on every call, so each ring is always built from angle 0.
		double theta = 0;
		double thetaa = 0;
		// The whole combat logic runs only while health is above 0. A non-living entity yields -1
		// and falls to the final else branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// Each cooldown drops by 1 per call and stops at 0. Values are only ever set to whole
			// numbers, so they land on exactly 0, which the == 0 readiness checks below rely on.
			if (entity.getPersistentData().m_128459_("shoot1") > 0) {
				entity.getPersistentData().m_128347_("shoot1", (entity.getPersistentData().m_128459_("shoot1") - 1));
			}
			if (entity.getPersistentData().m_128459_("shoot2") > 0) {
				entity.getPersistentData().m_128347_("shoot2", (entity.getPersistentData().m_128459_("shoot2") - 1));
			}
			if (entity.getPersistentData().m_128459_("ray1") > 0) {
				entity.getPersistentData().m_128347_("ray1", (entity.getPersistentData().m_128459_("ray1") - 1));
			}
			if (entity.getPersistentData().m_128459_("ray2") > 0) {
				entity.getPersistentData().m_128347_("ray2", (entity.getPersistentData().m_128459_("ray2") - 1));
			}
			if (entity.getPersistentData().m_128459_("super") > 0) {
				entity.getPersistentData().m_128347_("super", (entity.getPersistentData().m_128459_("super") - 1));
			}
			// DATA_tick advances only while an attack runs. It is incremented before the attack
			// blocks, so an attack started this call runs its block at tick 0 in the same call.
			// For example, the tick 6 laser of id 1 fires on the seventh call, counting the
			// starting one.
			if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_animationid) : 0)) != 0) {
				if (entity instanceof NovagolemEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_tick,
							((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) + 1);
			}
			// Passive regeneration of 0.05 health per call, about 1 health per second at 20 ticks
			// per second. setHealth clamps the result to the maximum health.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) + 0.05));
			// Reapplied on every server call with a 40 tick duration and amplifier 1, so the
			// effect never runs out while the golem lives.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 1));
			// Attack selection happens only with a target; without one, the golem is just held in
			// place by the outer else.
			if ((entity instanceof Mob _mb ? _mb.m_5448_() : null) != null) {
				// A new attack is chosen only when idle. DATA_tick is zeroed first so the new
				// attack counts from 0.
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_animationid) : 0)) == 0) {
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_tick, 0);
					// Turns to face the target's foot position, not its eyes.
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20185_(), (entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20189_()));
					// Ranged branch, for a target more than 5 blocks away. Cooldowns are tried in
					// fixed priority ray1, ray2, shoot1, shoot2, and the first one at 0 wins. Its
					// cooldown is then set to a random whole number drawn from the inclusive
					// range.
					if (((entity instanceof Mob _mb ? _mb.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mb ? _mb.m_5448_() : null) : -1) > 5) {
						if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_animationid) : 0)) == 0) {
							if (entity.getPersistentData().m_128459_("ray1") == 0) {
								if (entity instanceof NovagolemEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, 1);
								// 400 to 500 calls pass before laser attack 1 can be chosen again.
								entity.getPersistentData().m_128347_("ray1", Mth.m_216271_(RandomSource.m_216327_(), 400, 500));
								// Zeroes horizontal motion and pulls the golem down so it stands
								// still as the attack starts. Every attack start below uses the
								// same vector.
								entity.m_20256_(new Vec3(0, -1, 0));
							} else if (entity.getPersistentData().m_128459_("ray2") == 0) {
								if (entity instanceof NovagolemEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, 2);
								entity.getPersistentData().m_128347_("ray2", Mth.m_216271_(RandomSource.m_216327_(), 500, 600));
								entity.m_20256_(new Vec3(0, -1, 0));
							} else if (entity.getPersistentData().m_128459_("shoot1") == 0) {
								if (entity instanceof NovagolemEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, 3);
								entity.getPersistentData().m_128347_("shoot1", Mth.m_216271_(RandomSource.m_216327_(), 100, 140));
								entity.m_20256_(new Vec3(0, -1, 0));
							} else if (entity.getPersistentData().m_128459_("shoot2") == 0) {
								if (entity instanceof NovagolemEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, 4);
								entity.getPersistentData().m_128347_("shoot2", Mth.m_216271_(RandomSource.m_216327_(), 180, 220));
								entity.m_20256_(new Vec3(0, -1, 0));
							} else {
								// All four ranged cooldowns are busy, so the golem stays idle and
								// walks toward the target at speed 0.5.
								if (entity instanceof Mob _entity)
									_entity.m_21573_().m_26519_((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20185_(),
											(entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20186_(), (entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20189_(),
											0.5);
							}
						}
						// Reached with the golem still idle only when all four ranged cooldowns
						// were busy, and only for targets just over 5 up to 20 blocks away.
						// Example: at distance 12, with every ranged cooldown running and super at
						// 0, id 8 starts.
						if (((entity instanceof Mob _mb ? _mb.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mb ? _mb.m_5448_() : null) : -1) <= 20
								&& ((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_animationid) : 0)) == 0
								&& entity.getPersistentData().m_128459_("super") == 0) {
							if (entity instanceof NovagolemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, 8);
							// A cooldown of 600 to 650 calls, shared with the close-range branch
							// below.
							entity.getPersistentData().m_128347_("super", Mth.m_216271_(RandomSource.m_216327_(), 600, 650));
							entity.m_20256_(new Vec3(0, -1, 0));
						}
					} else if (((entity instanceof Mob _mb ? _mb.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mb ? _mb.m_5448_() : null) : -1) <= 5) {
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
						entity.m_20256_(new Vec3(0, -1, 0));
						if (entity.getPersistentData().m_128459_("ray1") == 0) {
							if (entity instanceof NovagolemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, 1);
							entity.getPersistentData().m_128347_("ray1", Mth.m_216271_(RandomSource.m_216327_(), 400, 500));
							entity.m_20256_(new Vec3(0, -1, 0));
						} else if (entity.getPersistentData().m_128459_("ray2") == 0) {
							if (entity instanceof NovagolemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, 2);
							entity.getPersistentData().m_128347_("ray2", Mth.m_216271_(RandomSource.m_216327_(), 500, 600));
							entity.m_20256_(new Vec3(0, -1, 0));
						} else if (entity.getPersistentData().m_128459_("super") == 0) {
							if (entity instanceof NovagolemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, 8);
							entity.getPersistentData().m_128347_("super", Mth.m_216271_(RandomSource.m_216327_(), 600, 650));
							entity.m_20256_(new Vec3(0, -1, 0));
						} else {
							if (entity instanceof NovagolemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, Mth.m_216271_(RandomSource.m_216327_(), 5, 7));
						}
					}
				} else {
					// An attack is running, so pathing stops and drift is cancelled until the
					// attack block resets the id to 0.
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_20256_(new Vec3(0, -1, 0));
				}
			} else {
				// No target: horizontal motion is cancelled every call.
				entity.m_20256_(new Vec3(0, -1, 0));
			}
			// Only one attack block can act per call: a block that finishes sets the id to 0, and
			// none of the later blocks match 0. Id 1 fires a laser from in front of the golem.
			if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_animationid) : 0)) == 1) {
				if (entity instanceof NovagolemEntity _datEntSetS)
					_datEntSetS.setAnimation("ray1");
				// Fires only at tick 6. The offsets use the horizontal parts of the look vector,
				// so the effects sit a fraction of a block in front of x and z.
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) == 6) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, x + entity.m_20154_().f_82479_ * 0.3, y + 2, z + entity.m_20154_().f_82481_ * 0.3, 15, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x + entity.m_20154_().f_82479_ * 0.3, y + 2, z + entity.m_20154_().f_82481_ * 0.3, 15, 0.5, 0.5, 0.5,
								0.1);
					if (world instanceof ServerLevel _serverLevel) {
						// Created with no NBT or setup callback and not yet in the world; it is
						// added only after the settings below are written.
						Entity entityToSpawn = GolemeraModEntities.NOVAGOLEMLASER.get()
								.m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * 0.4, y + 1.8, z + entity.m_20154_().f_82481_ * 0.4),
										MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							// Gives the laser a random starting yaw between 0 and 360 degrees.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							// The golem's UUID string and a lifetime of 38 are written into the
							// laser's persistent data, and DATA_charge false marks this as the
							// uncharged variant.
							entityToSpawn.getPersistentData().m_128359_("owner", (entity.m_20149_()));
							entityToSpawn.getPersistentData().m_128347_("maxlifetime", 38);
							if (entityToSpawn instanceof NovagolemlaserEntity _datEntSetB)
								_datEntSetB.m_20088_().m_135381_(NovagolemlaserEntity.DATA_shouldSynchroRot, true);
							if (entityToSpawn instanceof NovagolemlaserEntity _datEntSetB)
								_datEntSetB.m_20088_().m_135381_(NovagolemlaserEntity.DATA_charge, false);
							if (entityToSpawn instanceof NovagolemlaserEntity _datEntSetS)
								_datEntSetS.setTexture("ray0");
							// Made invisible before being added, so it never appears visible for a
							// frame.
							entityToSpawn.m_6842_(true);
							_serverLevel.m_7967_(entityToSpawn);
						}
					}
				}
				// Heals 0.25 per call from tick 6 to 45 inclusive, which is 40 calls or 10 health
				// in all, on top of the passive 0.05.
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) >= 6
						&& ((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) <= 45) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) + 0.25));
				}
				// The attack ends at tick 55. The ray1 cooldown was already set when it began, so
				// nothing is set here.
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) >= 55) {
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, 0);
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_tick, 0);
					if (entity instanceof NovagolemEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Id 2 fires a charged laser spawned behind and above the golem.
			if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_animationid) : 0)) == 2) {
				if (entity instanceof NovagolemEntity _datEntSetS)
					_datEntSetS.setAnimation("ray2");
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) == 12) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, x + entity.m_20154_().f_82479_ * 0.3, y + 3.5, z + entity.m_20154_().f_82481_ * 0.3, 15, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x + entity.m_20154_().f_82479_ * 0.3, y + 3.3, z + entity.m_20154_().f_82481_ * 0.3, 15, 0.5, 0.5, 0.5,
								0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123762_, x + entity.m_20154_().f_82479_ * 0.3, y + 3.3, z + entity.m_20154_().f_82481_ * 0.3, 15, 0.5, 0.5, 0.5,
								0.1);
					if (world instanceof ServerLevel _serverLevel) {
						// Spawned 0.3 blocks behind the golem, opposite its look direction, at y +
						// 3.2.
						Entity entityToSpawn = GolemeraModEntities.NOVAGOLEMLASER.get()
								.m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x - entity.m_20154_().f_82479_ * 0.3, y + 3.2, z - entity.m_20154_().f_82481_ * 0.3),
										MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							entityToSpawn.getPersistentData().m_128359_("owner", (entity.m_20149_()));
							// A shorter lifetime of 33 than id 1, and DATA_charge is true.
							entityToSpawn.getPersistentData().m_128347_("maxlifetime", 33);
							if (entityToSpawn instanceof NovagolemlaserEntity _datEntSetB)
								_datEntSetB.m_20088_().m_135381_(NovagolemlaserEntity.DATA_shouldSynchroRot, true);
							if (entityToSpawn instanceof NovagolemlaserEntity _datEntSetB)
								_datEntSetB.m_20088_().m_135381_(NovagolemlaserEntity.DATA_charge, true);
							if (entityToSpawn instanceof NovagolemlaserEntity _datEntSetS)
								_datEntSetS.setTexture("ray0");
							entityToSpawn.m_6842_(true);
							_serverLevel.m_7967_(entityToSpawn);
						}
					}
				}
				// Ticks 12 to 45 inclusive: 34 calls at 0.75, or 25.5 health.
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) >= 12
						&& ((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) <= 45) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) + 0.75));
				}
				// The attack ends at tick 65.
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) >= 65) {
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, 0);
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_tick, 0);
					if (entity instanceof NovagolemEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Id 3, chosen from the shoot1 cooldown, plays the "shoot2" animation and fires up to
			// four MissibleEntity projectiles.
			if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_animationid) : 0)) == 3) {
				if (entity instanceof NovagolemEntity _datEntSetS)
					_datEntSetS.setAnimation("shoot2");
				// Fires at ticks 12, 16, 20 and 25, each only if a target still exists, because
				// the target can be lost mid-attack.
				if (((((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) == 12)
						|| (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) == 16)
						|| (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) == 20)
						|| (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) == 25))
						&& ((entity instanceof Mob _mb ? _mb.m_5448_() : null) != null)) {
					if (world instanceof ServerLevel projectileLevel) {
						Projectile _entityToSpawn = new Object() {
							// Builds a silenced projectile owned by the golem with the given base
							// damage and knockback: here damage 0 and knockback 2.
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new MissibleEntity(GolemeraModEntities.MISSIBLE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 0, 2);
						// Launched from 0.3 blocks behind at y + 3.3, aimed at a point 2.5 below
						// the target's feet, measured from the golem's feet, at speed 2 with no
						// spread. Example: a target 10 blocks east on level ground gives direction
						// (10, -2.5, 0), which shoot normalizes before scaling.
						_entityToSpawn.m_6034_(x - entity.m_20154_().f_82479_ * 0.3, y + 3.3, z - entity.m_20154_().f_82481_ * 0.3);
						_entityToSpawn.m_6686_((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20185_() - (entity.m_20185_()),
								(entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20186_() - 2.5 - (entity.m_20186_()),
								(entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20189_() - (entity.m_20189_()), 2, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				// The attack ends at tick 35.
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) >= 35) {
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, 0);
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_tick, 0);
					if (entity instanceof NovagolemEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Id 4, chosen from the shoot2 cooldown, plays the "shoot1" animation and fires a
			// single NimbusEntity projectile.
			if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_animationid) : 0)) == 4) {
				if (entity instanceof NovagolemEntity _datEntSetS)
					_datEntSetS.setAnimation("shoot1");
				// The texture is set on every call of the attack and restored to "novagolem2" when
				// it ends.
				if (entity instanceof NovagolemEntity _datEntSetS)
					_datEntSetS.setTexture("novagolem");
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) == 22) {
					// Fires once at tick 22, and only if the target still exists and the world is
					// a server level.
					if (((entity instanceof Mob _mb ? _mb.m_5448_() : null) != null) && (world instanceof ServerLevel projectileLevel)) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new NimbusEntity(GolemeraModEntities.NIMBUS.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 0, 2);
						// Launched from 0.8 blocks in front at y + 1.8, toward 1 block below the
						// target's feet level, at speed 1.
						_entityToSpawn.m_6034_(x + entity.m_20154_().f_82479_ * 0.8, y + 1.8, z + entity.m_20154_().f_82481_ * 0.8);
						_entityToSpawn.m_6686_((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20185_() - (entity.m_20185_()),
								(entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20186_() - 1 - (entity.m_20186_()),
								(entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20189_() - (entity.m_20189_()), 1, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				// The attack ends at tick 33, and the texture change comes before the id reset.
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) >= 33) {
					if (entity instanceof NovagolemEntity _datEntSetS)
						_datEntSetS.setTexture("novagolem2");
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, 0);
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_tick, 0);
					if (entity instanceof NovagolemEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Id 5, a heavy melee: at tick 21 it plays a sound and hands the hit to LiziProcedure
			// and NovagolemstrongerattackProcedure. It ends at tick 35.
			if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_animationid) : 0)) == 5) {
				if (entity instanceof NovagolemEntity _datEntSetS)
					_datEntSetS.setAnimation("strongerattack");
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) == 21) {
					// On the server the sound is broadcast with no player excluded; on a client it
					// plays only locally. A volume of 100 widens how far it carries.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.damage")), SoundSource.NEUTRAL,
									100, 1);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.damage")), SoundSource.NEUTRAL,
									100, 1, false);
						}
					}
					LiziProcedure.execute(world, x, y, z, entity);
					NovagolemstrongerattackProcedure.execute(world, x, y, z, entity);
				}
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) >= 35) {
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, 0);
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_tick, 0);
					if (entity instanceof NovagolemEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Id 6, the shortest melee: the same two procedures run at tick 10, and it ends at
			// tick 20.
			if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_animationid) : 0)) == 6) {
				if (entity instanceof NovagolemEntity _datEntSetS)
					_datEntSetS.setAnimation("attack1");
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) == 10) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL,
									100, 1);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL,
									100, 1, false);
						}
					}
					LiziProcedure.execute(world, x, y, z, entity);
					NovagolemstrongerattackProcedure.execute(world, x, y, z, entity);
				}
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) >= 20) {
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, 0);
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_tick, 0);
					if (entity instanceof NovagolemEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Id 7, a sustained melee with its own texture, restored to "novagolem2" at the end.
			if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_animationid) : 0)) == 7) {
				if (entity instanceof NovagolemEntity _datEntSetS)
					_datEntSetS.setAnimation("attack2");
				if (entity instanceof NovagolemEntity _datEntSetS)
					_datEntSetS.setTexture("novagolem");
				// Every call from tick 15 to 50 inclusive, 36 calls in all, plays the sound and
				// runs LiziProcedure and NovagolemattackProcedure.
				if ((((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) >= 15)
						&& (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) <= 50)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:nimbusattack")), SoundSource.NEUTRAL, 40,
									1);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:nimbusattack")), SoundSource.NEUTRAL, 40,
									1, false);
						}
					}
					LiziProcedure.execute(world, x, y, z, entity);
					NovagolemattackProcedure.execute(world, x, y, z, entity);
				}
				// The attack ends at tick 60.
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) >= 60) {
					if (entity instanceof NovagolemEntity _datEntSetS)
						_datEntSetS.setTexture("novagolem2");
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, 0);
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_tick, 0);
					if (entity instanceof NovagolemEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Id 8 runs in phases: tick 25 sets the texture, sound and particles; tick 35 plays
			// the second sound; ticks 35 to 60 are the sustained phase; tick 61 restores the
			// texture; tick 80 ends the attack.
			if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_animationid) : 0)) == 8) {
				if (entity instanceof NovagolemEntity _datEntSetS)
					_datEntSetS.setAnimation("attack3");
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) == 25) {
					if (entity instanceof NovagolemEntity _datEntSetS)
						_datEntSetS.setTexture("supernovagolem");
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:nimbusattack")), SoundSource.NEUTRAL, 40,
									1);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:nimbusattack")), SoundSource.NEUTRAL, 40,
									1, false);
						}
					}
					LiziProcedure.execute(world, x, y, z, entity);
				}
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) == 35) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:supernova")), SoundSource.NEUTRAL, 80,
									1);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:supernova")), SoundSource.NEUTRAL, 80,
									1, false);
						}
					}
					LiziProcedure.execute(world, x, y, z, entity);
				}
				// Sustained phase: a stronger effect for 20 ticks at amplifier 2, plus 1 health
				// per call, 26 health in all.
				if ((((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) >= 35)
						&& (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) <= 60)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 2));
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) + 1));
					// Uses the entity's own tickCount, not DATA_tick, so which calls in the phase
					// fire depends on when the attack began. The 26 calls hold five or six
					// multiples of 5.
					if ((entity.f_19797_ % 5) == 0) {
						LiziProcedure.execute(world, x, y, z, entity);
						if (theta >= 360) {
							theta = 0;
						}
						{
							Vec3 _center = new Vec3(x, y, z);
							// The box reaches 20 blocks from the passed position on every axis, a
							// cube rather than a sphere. Results are sorted nearest first by
							// squared distance.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if ((entityiterator instanceof LivingEntity)) {
									// Villagers, iron golems, Golemss and players are spared; any
									// other living entity in the box is hit.
									if (!((entityiterator instanceof Villager) || (entityiterator instanceof IronGolem) || (entityiterator instanceof Golemss)
											|| (entityiterator instanceof Player))) {
										// Deals 30 damage credited to the golem. Invulnerability
										// ticks are then cleared so the second 30 damage hit, with
										// the golemera:golems damage type, is not absorbed by the
										// hurt cooldown. After that, 3 more health is removed
										// directly with no damage source.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), 30);
										entityiterator.f_19802_ = 0;
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("golemera:golems"))), entity), 30);
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) - 3));
										// Push the entity horizontally away from the golem
										double dx = entityiterator.m_20185_() - entity.m_20185_();
										double dz = entityiterator.m_20189_() - entity.m_20189_();
										// Horizontal distance between the two. When they are 0.01
										// or closer, the offset is left unnormalized, so the push
										// is near zero rather than a division by a tiny number.
										// Example: offset (3, 4) gives distance 5 and velocity
										// (0.252, 0.1, 0.336).
										double distan = Math.sqrt(dx * dx + dz * dz);
										if (distan > 0.01) {
											dx /= distan;
											dz /= distan;
										}
										// Replaces the victim's velocity rather than adding to it.
										entityiterator.m_20334_(dx * 0.42, 0.1, dz * 0.42);
									}
								}
							}
						}
						// Always true here, because theta starts at 0 each call. The loop places
						// 30 particles one block out at angles 0, 4, 8 and so on up to 116
						// radians, each moving outward at 2, and plays the explosion sound on
						// every iteration.
						if (theta == 0) {
							for (int index0 = 0; index0 < 30; index0++) {
								world.m_7106_(ParticleTypes.f_123813_, x + 1 * Math.cos(theta), y + 0.9, z + 1 * Math.sin(theta), 2 * Math.cos(theta), 0, 2 * Math.sin(theta));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
												SoundSource.NEUTRAL, 80, 1);
									} else {
										_level.m_7785_(x, y, z,
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
												SoundSource.NEUTRAL, 80, 1, false);
									}
								}
								theta = theta + 4;
							}
						}
					}
					// Every 10 game ticks this fires a ring of NimbusEntity projectiles 3 blocks
					// out at y + 1. They fly outward almost level, at speed 1, with no damage or
					// knockback.
					if ((entity.f_19797_ % 10) == 0) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:missibleshoot")),
										SoundSource.NEUTRAL, 80, 1);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:missibleshoot")),
										SoundSource.NEUTRAL, 80, 1, false);
							}
						}
						if (thetaa >= 360) {
							thetaa = 0;
						}
						if (thetaa == 0) {
							// thetaa is used as radians and steps by 2 over 120 iterations. The
							// first iteration, at angle 0, is skipped because sin(0) is 0.
							for (int index1 = 0; index1 < 120; index1++) {
								if (Math.sin(thetaa) != 0 && Math.cos(thetaa) != 0) {
									if ((world instanceof ServerLevel projectileLevel)) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
												AbstractArrow entityToSpawn = new NimbusEntity(GolemeraModEntities.NIMBUS.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 0, 0);
										_entityToSpawn.m_6034_(x + 3 * Math.cos(thetaa), y + 1, z + 3 * Math.sin(thetaa));
										_entityToSpawn.m_6686_(1 * Math.cos(thetaa), -0.01, 1 * Math.sin(thetaa), 1, 0);
										projectileLevel.m_7967_(_entityToSpawn);
									}
								}
								thetaa = thetaa + 2;
							}
						}
					}
					// Every 4 game ticks, 64 MissibleEntity projectiles fall straight down at
					// speed 1 from about 20 blocks above random points in a disk of radius 20. On
					// multiples of 20, the 4, 5 and 10 tick timers all fire in the same call.
					if ((entity.f_19797_ % 4) == 0) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:missibleshoot")),
										SoundSource.NEUTRAL, 80, 1);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:missibleshoot")),
										SoundSource.NEUTRAL, 80, 1, false);
							}
						}
						{
							final double radius = 20;
							final int count = 64;
							final double height = 20;

							for (int i = 0; i < count; i++) {
								// Generate a random point within a circle
								double r = radius * Math.sqrt(world.m_213780_().m_188500_());
								double theta2 = world.m_213780_().m_188500_() * 2 * Math.PI;
								double x2 = r * Math.cos(theta2);
								double z2 = r * Math.sin(theta2);

								// Add a slight variation to the y position
								double y2 = (world.m_213780_().m_188500_() - 0.5) * 3;

								if ((world instanceof ServerLevel projectileLevel)) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new MissibleEntity(GolemeraModEntities.MISSIBLE.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, 0, 1);
									_entityToSpawn.m_6034_(x + x2, y + height + y2, z + z2);
									_entityToSpawn.m_6686_(0, -1, 0, 1, 0);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
						}
					}
				}
				// The texture returns to "novagolem2" once the sustained phase is over, while the
				// attack itself runs on until tick 80.
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) == 61) {
					if (entity instanceof NovagolemEntity _datEntSetS)
						_datEntSetS.setTexture("novagolem2");
				}
				// The attack ends at tick 80; the super cooldown was set when it began.
				if (((entity instanceof NovagolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemEntity.DATA_tick) : 0)) >= 80) {
					if (entity instanceof NovagolemEntity _datEntSetS)
						_datEntSetS.setTexture("novagolem2");
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_animationid, 0);
					if (entity instanceof NovagolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(NovagolemEntity.DATA_tick, 0);
					if (entity instanceof NovagolemEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
		} else {
			// Reached when health is 0 or below, or when the entity is not living. The animation
			// is cleared and health is held at 0; the health call has no effect on a non-living
			// entity.
			if (entity instanceof NovagolemEntity _datEntSetS)
				_datEntSetS.setAnimation("empty");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(0);
		}
	}
}
