/*
 * Runs one update of the vanguard golem: slow regeneration and a repeated effect, chasing or
 * standing still near its target, and a timed attack state machine. The golem's DATA_animationid
 * holds the current state (0 idle, 1 ray, 2 to 10 melee variants), and DATA_tick counts calls
 * since that state began. The persistent double "yc" counts down once per call and gates the ray,
 * which can only start when it is 0. Each state picks its animation, fires particles, sound and
 * Vanguardgolemattack1Procedure at fixed tick values, and then returns to state 0 with tick 0 and
 * the "empty" animation. Several states also set camerashake on nearby players' capability and
 * clear it again when the state ends.
 */
package net.mcreator.golemera.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.golemera.entity.LaserEntity;
import net.mcreator.golemera.entity.VanguardgolemEntity;
import net.mcreator.golemera.init.GolemeraModEntities;
import net.mcreator.golemera.network.GolemeraModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder; all state lives on the entity, in its synced data and persistent tag, so the
 * same method serves every golem.
 */
public class VanguardgolemtickProcedure {
	/**
	 * Expects to be called repeatedly with the entity's own position in x, y and z. Every timing
	 * below counts calls, because DATA_tick and "yc" move by one per call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity does nothing; a non-null entity of any type is handled, and type checks
		// inside fall back to 0 or -1.
		if (entity == null)
			return;
		// A non-living entity reads as -1 and a dead golem reads as 0, so both go to the else
		// branch at the end instead of running behaviour.
		if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) > 0) {
			// A missing "yc" key reads as 0 from the tag, so a fresh golem may fire the ray at
			// once. The value only goes down while above 0, and it is only ever set to whole
			// numbers, so it lands exactly on 0.
			if (entity.getPersistentData().m_128459_("yc") > 0) {
				entity.getPersistentData().m_128347_("yc", (entity.getPersistentData().m_128459_("yc") - 1));
			}
			// The tick only advances while a state is active, and it advances before the state
			// blocks below read it. So an effect keyed to tick T fires on the T-th call after the
			// state was set; a state set later in this same call is read with tick 0.
			if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_animationid) : 0) != 0) {
				if (entity instanceof VanguardgolemEntity)
					((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_tick, (entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) + 1);
			}
			// Passive regeneration of 0.05 health per call. For example, 20 calls restore 1
			// health.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.05));
			// The effect is only added on the server, with duration 40 and amplifier 1. Re-adding
			// it on every call keeps it running for as long as calls keep coming.
			if (entity instanceof LivingEntity _livingEntity10 && !_livingEntity10.m_9236_().m_5776_())
				_livingEntity10.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 1));
			// The target-driven branch only chooses a new state while idle (state 0); a state that
			// is already running is left to finish on its own.
			if ((entity instanceof Mob _mobEnt0 ? _mobEnt0.m_5448_() : null) != null) {
				// Idle with a target: reset the tick so the state chosen below starts counting
				// from 0.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_animationid) : 0) == 0) {
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_tick, 0);
					// Faces the target's position using the eye anchor. This is only done while
					// idle, so the look direction used by later particle offsets is the one last
					// set here.
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20189_()));
					// The target was already checked non-null above, so this compares the real
					// distance against 8 blocks.
					if (((entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null) : -1) > 8) {
						// Far away: fire the ray if "yc" has run out; otherwise walk toward the
						// target.
						if (entity.getPersistentData().m_128459_("yc") == 0) {
							if (entity instanceof VanguardgolemEntity)
								((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_animationid, 1);
							// Rolls the next wait with both ends included, between 260 and 400
							// calls. The ray itself lasts 80 calls, so at least 180 idle or melee
							// calls come between rays.
							entity.getPersistentData().m_128347_("yc", Mth.m_216271_(RandomSource.m_216327_(), 260, 400));
							// Replacing the motion with (0, -1, 0) drops any horizontal motion, so
							// the golem stops where it is as the ray begins.
							entity.m_20256_(new Vec3(0, -1, 0));
						} else {
							// Out of range and the ray still counting down: path toward the
							// target's position at speed factor 0.75.
							if (entity instanceof Mob _entity) {
								_entity.m_21573_().m_26519_((entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20189_(), 0.75);
							}
						}
					} else {
						// This re-tests the opposite of the check above, so with a non-null target
						// it always holds in this branch.
						if (((entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null) : -1) <= 8) {
							// Close in: stop pathing and hold position before choosing an attack.
							if (entity instanceof Mob _entity) {
								_entity.m_21573_().m_26573_();
							}
							// Zeroes horizontal motion so the golem does not slide while its close
							// attack begins.
							entity.m_20256_(new Vec3(0, -1, 0));
							// In close range the ray still takes priority whenever "yc" has
							// reached 0, so it can fire at any distance.
							if (entity.getPersistentData().m_128459_("yc") == 0) {
								if (entity instanceof VanguardgolemEntity)
									((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_animationid, 1);
								entity.getPersistentData().m_128347_("yc", Mth.m_216271_(RandomSource.m_216327_(), 260, 400));
							} else {
								// Otherwise picks one of the nine melee states 2 to 10, each with
								// equal chance, since both bounds are included. The tick is
								// already 0, so the chosen block below runs this same call and
								// sets its animation.
								if (entity instanceof VanguardgolemEntity)
									((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_animationid, Mth.m_216271_(RandomSource.m_216327_(), 2, 10));
							}
						}
					}
				} else {
					// While a state runs with a target, pathing is stopped and motion replaced on
					// every call, so the golem stands still until the state returns to 0.
					if (entity instanceof Mob _entity) {
						_entity.m_21573_().m_26573_();
					}
					// Leaves only the downward component of motion, cancelling any horizontal push
					// taken during the attack.
					entity.m_20256_(new Vec3(0, -1, 0));
				}
			} else {
				// Without a target the golem is held in place too. A state already running still
				// ticks on to its end, because the tick increment above does not depend on the
				// target.
				entity.m_20256_(new Vec3(0, -1, 0));
			}
			// The state blocks are separate ifs that each re-read the state. A block that resets
			// to 0 does not trigger a later block, because no block matches 0.
			if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_animationid) : 0) == 1) {
				if (entity instanceof VanguardgolemEntity)
					((VanguardgolemEntity) entity).setAnimation("ray");
				// Ray fires on the 13th call after the state began. Offsets use the horizontal
				// parts of the look vector; facing level along +X, the particles appear at x +
				// 0.8, y + 3.5, z.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) == 13) {
					// Both particle bursts send 15 particles with a 0.5 spread on each axis and a
					// speed of 0.1, and only on a server level.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, x + (entity.m_20154_().f_82479_ * 0.8), y + 3.5, z + (entity.m_20154_().f_82481_ * 0.8), 15, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x + (entity.m_20154_().f_82479_ * 0.8), y + 3.5, z + (entity.m_20154_().f_82481_ * 0.8), 15, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level) {
						// The laser is placed in the block containing the point 0.3 blocks ahead
						// at y + 3.5, with no item stack and no player passed to the spawn call.
						Entity entityToSpawn = GolemeraModEntities.LASER.get().m_262451_(_level, null, null, BlockPos.m_274561_(x + (entity.m_20154_().f_82479_ * 0.3), y + 3.5, z + (entity.m_20154_().f_82481_ * 0.3)), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							// Gives the laser a random yaw from 0 up to 360 degrees using the
							// world's random source.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							// Records the golem's UUID string under "owner" in the laser's
							// persistent tag.
							entityToSpawn.getPersistentData().m_128359_("owner", (entity.m_20149_()));
							// maxlifetime is 46, the same count as the calls from tick 13 to 58
							// during which the golem heals below.
							entityToSpawn.getPersistentData().m_128347_("maxlifetime", 46);
							if (entityToSpawn instanceof LaserEntity) {
								((LaserEntity) entityToSpawn).m_20088_().m_135381_(LaserEntity.DATA_shouldSynchroRot, true);
							}
							if (entityToSpawn instanceof LaserEntity) {
								((LaserEntity) entityToSpawn).setTexture("ray0");
							}
							// The laser is made invisible before it is passed to the level.
							entityToSpawn.m_6842_(true);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
				// Extra healing of 0.5 per call while the laser is active. Ticks 13 through 58 are
				// 46 calls, restoring 23 health on top of the passive 0.05.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) >= 13
						&& (entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) <= 58) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.5));
				}
				// The ray ends once the tick reaches 80; resetting both values and the animation
				// returns the golem to idle for the next choice.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) >= 80) {
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_animationid, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_tick, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).setAnimation("empty");
				}
			}
			// State 2 plays "attack1" and hits once, on the 11th call.
			if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_animationid) : 0) == 2) {
				if (entity instanceof VanguardgolemEntity)
					((VanguardgolemEntity) entity).setAnimation("attack1");
				// Effects sit 2 blocks ahead along the horizontal look direction at y + 3.7.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) == 11) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, x + (entity.m_20154_().f_82479_ * 2), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 10, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x + (entity.m_20154_().f_82479_ * 2), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 15, 0.5, 0.5, 0.5, 0.1);
					// A server level plays the sound with no player excluded; a client level plays
					// it locally with no distance delay. Volume is 100 and pitch is 1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The sound is looked up in the Forge sound registry by its id on
							// every call that reaches this point.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_attack1")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_attack1")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					// The hit itself is handed to Vanguardgolemattack1Procedure with the golem's
					// position. It runs after the particles and sound, in that order.
					Vanguardgolemattack1Procedure.execute(world, x, y, z, entity);
				}
				// The state ends on tick 20, nine calls after its single hit.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_animationid, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_tick, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).setAnimation("empty");
				}
			}
			// State 3 matches state 2 call for call and differs only in the "attack2" animation
			// name.
			if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_animationid) : 0) == 3) {
				if (entity instanceof VanguardgolemEntity)
					((VanguardgolemEntity) entity).setAnimation("attack2");
				// One hit on the 11th call, with the same particles, sound and pitch as state 2.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) == 11) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, x + (entity.m_20154_().f_82479_ * 2), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 10, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x + (entity.m_20154_().f_82479_ * 2), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 15, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_attack1")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_attack1")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					Vanguardgolemattack1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_animationid, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_tick, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).setAnimation("empty");
				}
			}
			// State 4 plays "slash", with a late, heavy hit on the 40th call and camera shake
			// until tick 55.
			if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_animationid) : 0) == 4) {
				if (entity instanceof VanguardgolemEntity)
					((VanguardgolemEntity) entity).setAnimation("slash");
				// On top of the head-height bursts, this hit adds 3 particles 3 blocks ahead near
				// ground level (y + 1), and uses pitch 3 for the sound.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) == 40) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, x + (entity.m_20154_().f_82479_ * 2), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 10, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x + (entity.m_20154_().f_82479_ * 2), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 15, 0.5, 0.5, 0.5, 0.1);
					// This ground-level burst appears in states 4, 5, 7, 8 and 10.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, x + (entity.m_20154_().f_82479_ * 3), y + 1, z + (entity.m_20154_().f_82481_ * 3), 3, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_attack1")), SoundSource.NEUTRAL, 100, 3);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_attack1")), SoundSource.NEUTRAL, 100, 3, false);
						}
					}
					{
						// Camera shake reaches every player inside a cube that extends 50 blocks
						// each way from the golem, 100 blocks across.
						final Vec3 _center = new Vec3(x, y, z);
						// The result is sorted by squared distance to the centre. Every player
						// receives the same value, so the order does not change the outcome.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 2;
									// Players without the capability are skipped by ifPresent.
									// Each write is followed by syncPlayerVariables on that
									// player.
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
					// Calling the hit procedure twice in the same call makes the slash land twice
					// at once.
					Vanguardgolemattack1Procedure.execute(world, x, y, z, entity);
					Vanguardgolemattack1Procedure.execute(world, x, y, z, entity);
				}
				// At tick 55 the shake value is set back to 0 for players in range, and then the
				// state returns to idle.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) >= 55) {
					{
						// Players who left the 50-block cube between the hit and this reset are
						// not found by this query, so their camerashake keeps the value 2.
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 0;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_animationid, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_tick, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).setAnimation("empty");
				}
			}
			// State 5 plays "swept", with three hits and camera shake, and ends at tick 50.
			if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_animationid) : 0) == 5) {
				if (entity instanceof VanguardgolemEntity)
					((VanguardgolemEntity) entity).setAnimation("swept");
				// Hits on calls 27, 29 and 33. Each one repeats the particles, the pitch-2 sound,
				// the hit procedure and the shake.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) == 27
						|| (entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) == 29
						|| (entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) == 33) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, x + (entity.m_20154_().f_82479_ * 2), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 10, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x + (entity.m_20154_().f_82479_ * 2), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 15, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, x + (entity.m_20154_().f_82479_ * 3), y + 1, z + (entity.m_20154_().f_82481_ * 3), 3, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_attack1")), SoundSource.NEUTRAL, 100, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_attack1")), SoundSource.NEUTRAL, 100, 2, false);
						}
					}
					// The shake is set to 2 again on each of the three hits, so repeated writes of
					// the same value are expected.
					Vanguardgolemattack1Procedure.execute(world, x, y, z, entity);
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 2;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
				// Clears the shake and ends the state on tick 50, 17 calls after the last hit.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) >= 50) {
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 0;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_animationid, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_tick, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).setAnimation("empty");
				}
			}
			// State 6 plays "attack3", with two hits and no camera shake, and ends at tick 35.
			if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_animationid) : 0) == 6) {
				if (entity instanceof VanguardgolemEntity)
					((VanguardgolemEntity) entity).setAnimation("attack3");
				// Hits on calls 14 and 20.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) == 14
						|| (entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) == 20) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, x + (entity.m_20154_().f_82479_ * 2), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 10, 0.5, 0.5, 0.5, 0.1);
					// Each burst type is sent twice, at 2 and at 4 blocks ahead, to cover a longer
					// reach.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, x + (entity.m_20154_().f_82479_ * 4), y + 3.7, z + (entity.m_20154_().f_82481_ * 4), 10, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x + (entity.m_20154_().f_82479_ * 2), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 15, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x + (entity.m_20154_().f_82479_ * 4), y + 3.7, z + (entity.m_20154_().f_82481_ * 4), 15, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_attack1")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_attack1")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					Vanguardgolemattack1Procedure.execute(world, x, y, z, entity);
				}
				// Ends 15 calls after the second hit.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) >= 35) {
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_animationid, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_tick, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).setAnimation("empty");
				}
			}
			// State 7 plays "attack4", with camera shake, and ends at tick 25.
			if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_animationid) : 0) == 7) {
				if (entity instanceof VanguardgolemEntity)
					((VanguardgolemEntity) entity).setAnimation("attack4");
				// Ticks 13, 14 and 15 are consecutive, so the hit and its effects run on three
				// calls in a row.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) == 13
						|| (entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) == 14
						|| (entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) == 15) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, x + (entity.m_20154_().f_82479_ * 2), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 10, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x + (entity.m_20154_().f_82479_ * 4), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 15, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, x + (entity.m_20154_().f_82479_ * 3), y + 1, z + (entity.m_20154_().f_82481_ * 3), 3, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_attack1")), SoundSource.NEUTRAL, 100, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_attack1")), SoundSource.NEUTRAL, 100, 2, false);
						}
					}
					Vanguardgolemattack1Procedure.execute(world, x, y, z, entity);
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 2;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
				// Clears the shake and resets to idle on tick 25.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) >= 25) {
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 0;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_animationid, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_tick, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).setAnimation("empty");
				}
			}
			// State 8 plays "attack5", with one hit, a circle effect and camera shake, and ends at
			// tick 30.
			if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_animationid) : 0) == 8) {
				if (entity instanceof VanguardgolemEntity)
					((VanguardgolemEntity) entity).setAnimation("attack5");
				// The single hit lands on the 14th call.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) == 14) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, x + (entity.m_20154_().f_82479_ * 2), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 10, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x + (entity.m_20154_().f_82479_ * 4), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 15, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, x + (entity.m_20154_().f_82479_ * 3), y + 1, z + (entity.m_20154_().f_82481_ * 3), 3, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_attack1")), SoundSource.NEUTRAL, 100, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_attack1")), SoundSource.NEUTRAL, 100, 2, false);
						}
					}
					// The circle effect is centred on the golem's own position, not on the offset
					// point ahead, and runs before the hit.
					CircleparticleProcedure.execute(world, x, y, z);
					Vanguardgolemattack1Procedure.execute(world, x, y, z, entity);
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 2;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
				// Clears the shake and resets to idle 16 calls after the hit.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) >= 30) {
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 0;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_animationid, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_tick, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).setAnimation("empty");
				}
			}
			// State 9 plays "attack6", with one hit on the 15th call and no camera shake, and ends
			// at tick 25.
			if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_animationid) : 0) == 9) {
				if (entity instanceof VanguardgolemEntity)
					((VanguardgolemEntity) entity).setAnimation("attack6");
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) == 15) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, x + (entity.m_20154_().f_82479_ * 2), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 10, 0.5, 0.5, 0.5, 0.1);
					// This burst uses an offset of 3 along the look X and 2 along the look Z.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x + (entity.m_20154_().f_82479_ * 3), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 15, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_attack1")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_attack1")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					Vanguardgolemattack1Procedure.execute(world, x, y, z, entity);
				}
				// Ends 10 calls after the hit.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) >= 25) {
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_animationid, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_tick, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).setAnimation("empty");
				}
			}
			// State 10 plays "foot", using its own "vanguardgolem_foot" sound, a circle effect and
			// camera shake, and ends at tick 25.
			if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_animationid) : 0) == 10) {
				if (entity instanceof VanguardgolemEntity)
					((VanguardgolemEntity) entity).setAnimation("foot");
				// The stomp lands on the 14th call.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) == 14) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, x + (entity.m_20154_().f_82479_ * 2), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 10, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x + (entity.m_20154_().f_82479_ * 4), y + 3.7, z + (entity.m_20154_().f_82481_ * 2), 15, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, x + (entity.m_20154_().f_82479_ * 3), y + 1, z + (entity.m_20154_().f_82481_ * 3), 3, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Pitch 2 is used for both the server and the client path.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_foot")), SoundSource.NEUTRAL, 100, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_foot")), SoundSource.NEUTRAL, 100, 2, false);
						}
					}
					// Circle particles, then the hit, then the shake, in the same order as state
					// 8.
					CircleparticleProcedure.execute(world, x, y, z);
					Vanguardgolemattack1Procedure.execute(world, x, y, z, entity);
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 2;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
				// Clears the shake and resets to idle on tick 25.
				if ((entity instanceof VanguardgolemEntity ? ((VanguardgolemEntity) entity).m_20088_().m_135370_(VanguardgolemEntity.DATA_tick) : 0) >= 25) {
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 0;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_animationid, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).m_20088_().m_135381_(VanguardgolemEntity.DATA_tick, 0);
					if (entity instanceof VanguardgolemEntity)
						((VanguardgolemEntity) entity).setAnimation("empty");
				}
			}
		} else {
			// Reached at zero health or for non-living entities. For a golem, only the animation
			// is set back to "empty"; the state and tick are not touched here.
			if (entity instanceof VanguardgolemEntity)
				((VanguardgolemEntity) entity).setAnimation("empty");
			// Health is set to 0. The regeneration steps only run while health is above 0, so they
			// do not raise it again.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(0);
		}
	}
}
