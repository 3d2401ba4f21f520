/*
 * Runs one step of the antimutation iron golem's combat state machine. While the entity has
 * positive health, it counts down its cooldowns and slowly regains health. When it is idle and has
 * a target, it aims and either chases or starts one of eight attacks by writing an id into the
 * synced DATA_animationid field. Each attack branch reads the synced DATA_tick clock, which rises
 * by one per call while an id is set, and fires its sounds, camera shake, spike rings, block throw
 * or attack procedures at fixed clock values, then resets both fields to 0. Persistent NBT doubles
 * hold the heal counter, the two cooldowns and the leap's saved coordinates; with no health left,
 * the golem's AI is switched off and its texture follows its remaining lives.
 */
package net.mcreator.golemera.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.golemera.entity.AntimutationIrongolemEntity;
import net.mcreator.golemera.entity.ThrowableblockEntity;
import net.mcreator.golemera.init.GolemeraModEntities;
import net.mcreator.golemera.network.GolemeraModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AntimutationIrongolemtickProcedure {
	/**
	 * The coordinates x, y, z are used only as the centre for sounds and camera shake; spikes,
	 * aiming and movement use the entity's own position. All attack state lives on the entity, so
	 * the calls only progress correctly if each call sees the fields written by the previous one.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity is ignored before any NBT or synced data is touched.
		if (entity == null)
			return;
		// An entity that is not a LivingEntity reads as health -1, so it falls into the else
		// branch and is treated like a defeated golem.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// Switches AI back on, undoing the switch-off done in the no-health branch, so a golem
			// that regains health resumes acting.
			if (entity instanceof Mob _entity)
				_entity.m_21557_(false);
			// A missing key reads as 0, so this counter runs -1, -2, -3 and so on without bound;
			// only its remainder by 20 is used below.
			entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") - 1));
			// "yc" (block throw) and "ty" (leap) are cooldown counters
			if (entity.getPersistentData().m_128459_("yc") != 0) {
				// The != 0 guards stop both cooldowns at 0. They only rise again when an attack
				// choice below sets them to 80 or 300.
				entity.getPersistentData().m_128347_("yc", (entity.getPersistentData().m_128459_("yc") - 1));
			}
			if (entity.getPersistentData().m_128459_("ty") != 0) {
				entity.getPersistentData().m_128347_("ty", (entity.getPersistentData().m_128459_("ty") - 1));
			}
			// The attack clock advances only while an attack is active. On the call that chooses
			// an attack, the id was still 0 here, so the new attack's branch first runs with the
			// clock at 0.
			if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_animationid) : 0) != 0) {
				if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_tick,
							((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) + 1));
			}
			// In Java, -20.0 % 20 gives -0.0, which compares equal to 0, so health rises by 1 on
			// every 20th call (tick -20, -40 and so on). The setter is left to handle any limit on
			// health.
			if (entity.getPersistentData().m_128459_("tick") % 20 == 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 1));
			}
			// With no target, the else branch only pushes the golem down. With a target and an
			// attack already running, this block does nothing and the attack branch controls
			// movement.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				// New attacks are chosen only while idle (id 0), so a running attack is never
				// interrupted by a fresh choice.
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_animationid) : 0) == 0) {
					// Resets the clock so the attack picked on this call starts counting from 0.
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_tick, 0);
					// Aims at the target's position raised by its height divided by 1.5, which is
					// about two thirds of the way up its body.
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_()
											+ (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() / 1.5,
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
					// The target's full 3D distance chooses between a ranged approach (over 6
					// blocks) and close-range melee (6 blocks or less).
					if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) > 6) {
						// The block throw (id 7) waits for cooldown "yc" to reach 0, then sets it
						// to 80 calls.
						if (entity.getPersistentData().m_128459_("yc") == 0) {
							if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_animationid, 7);
							entity.getPersistentData().m_128347_("yc", 80);
						}
						// The leap (id 6) overwrites id 7 if both cooldowns are ready. For
						// example, at distance 12 with "yc" and "ty" both 0, the result is id 6
						// with "yc" still set to 80 and "ty" set to 300.
						if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) > 10) {
							if (entity.getPersistentData().m_128459_("ty") == 0) {
								if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_animationid, 6);
								entity.getPersistentData().m_128347_("ty", 300);
							}
						}
						// Moves toward the target at 0.17 times the horizontal offset divided by
						// the 3D distance, with -1 vertically. For example, an offset of 8 east
						// and 6 south at distance 10 gives (0.136, -1, 0.102). This velocity is
						// set even on the call that just chose id 6 or 7.
						entity.m_20256_(new Vec3(
								((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_())
										/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1))
										* 0.17),
								-1,
								((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_())
										/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1))
										* 0.17)));
					} else if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) <= 6) {
						// Within melee range the golem stops moving horizontally and is only
						// pushed down.
						entity.m_20256_(new Vec3(0, -1, 0));
						// About 70% of choices pick a random id from 1 to 5 inclusive; the rest
						// pick 7 or 8. An id 7 chosen here skips the "yc" cooldown check used at
						// longer range.
						if (Math.random() >= 0.3) {
							if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_animationid, Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						} else {
							if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_animationid, Mth.m_216271_(RandomSource.m_216327_(), 7, 8));
						}
					}
				}
			} else {
				// With no target, the golem keeps still except for the downward push.
				entity.m_20256_(new Vec3(0, -1, 0));
			}
			// Attack 1: the golem stands still, strikes once at clock 11 and ends at clock 25.
			if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_animationid) : 0) == 1) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof AntimutationIrongolemEntity animatable)
					animatable.setAnimation("attack1");
				// The clock is compared with ==, so each strike fires on exactly one call.
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) == 11) {
					{
						// Searches a cube 30 blocks out in every direction from (x, y, z). Sorting
						// by squared distance only changes the order players are updated in, and
						// players without the capability are skipped by ifPresent.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 1.5;
									// Writing the value and syncing straight away pushes the shake
									// strength to that player's side at once.
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
					// On the server the sound is played with no excluded player, so nearby clients
					// hear it; on a client it plays locally only. Volume is 100 and pitch is 1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					// Hands the hit itself to AntimutationIrongolemattack1Procedure, using the
					// same coordinates and entity.
					AntimutationIrongolemattack1Procedure.execute(world, x, y, z, entity);
				}
				// The end step clears camera shake in the world, returns the id and clock to 0 and
				// sets the "empty" animation, so the next call can choose a new attack.
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) >= 25) {
					ClearCameraShakeProcedure.execute(world);
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_animationid, 0);
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_tick, 0);
					if (entity instanceof AntimutationIrongolemEntity animatable)
						animatable.setAnimation("empty");
				}
			}
			// Attack 2 uses the same timing and effects as attack 1 (hit at clock 11, end at 25);
			// only the animation name differs.
			if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_animationid) : 0) == 2) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof AntimutationIrongolemEntity animatable)
					animatable.setAnimation("attack2");
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) == 11) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 1.5;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					AntimutationIrongolemattack1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) >= 25) {
					ClearCameraShakeProcedure.execute(world);
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_animationid, 0);
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_tick, 0);
					if (entity instanceof AntimutationIrongolemEntity animatable)
						animatable.setAnimation("empty");
				}
			}
			// Attack 3 is a two-hit combo: a first hit at clock 11 through the attack1 procedure
			// and a second at clock 17 through the attack2 procedure, ending at clock 30.
			if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_animationid) : 0) == 3) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof AntimutationIrongolemEntity animatable)
					animatable.setAnimation("attack3");
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) == 11) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					AntimutationIrongolemattack1Procedure.execute(world, x, y, z, entity);
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 1.5;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
				// The second hit repeats the sound and the 1.5 shake before calling
				// AntimutationIrongolemattack2Procedure.
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) == 17) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 1.5;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
					AntimutationIrongolemattack2Procedure.execute(world, x, y, z, entity);
				}
				// This attack runs five calls longer than attacks 1 and 2 to cover the later
				// second hit.
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) >= 30) {
					ClearCameraShakeProcedure.execute(world);
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_animationid, 0);
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_tick, 0);
					if (entity instanceof AntimutationIrongolemEntity animatable)
						animatable.setAnimation("empty");
				}
			}
			// Attack 4 has one late hit at clock 20 using the attack2 procedure and ends at clock
			// 30.
			if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_animationid) : 0) == 4) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof AntimutationIrongolemEntity animatable)
					animatable.setAnimation("attack4");
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) == 20) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 1.5;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					AntimutationIrongolemattack2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) >= 30) {
					ClearCameraShakeProcedure.execute(world);
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_animationid, 0);
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_tick, 0);
					if (entity instanceof AntimutationIrongolemEntity animatable)
						animatable.setAnimation("empty");
				}
			}
			// Attack 5 adds a field of spikes to its single hit at clock 11 and ends at clock 25.
			if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_animationid) : 0) == 5) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof AntimutationIrongolemEntity animatable)
					animatable.setAnimation("attack5");
				// At the hit, the order is sound, then the attack2 procedure, then shake, then
				// spikes.
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) == 11) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					AntimutationIrongolemattack2Procedure.execute(world, x, y, z, entity);
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 1.5;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
					// Concentric rings of spikes spread over a full circle around the golem
					{
						// Angles span the golem's yaw ±180°, a full turn. t runs from 0 up to 0.9
						// over 10 spikes, so steps are 36° and the last spike does not land on the
						// first.
						double direction = entity.m_146908_();
						double angleRad = Math.toRadians(direction);
						double startAngle = angleRad - Math.toRadians(180);
						double endAngle = angleRad + Math.toRadians(180);
						double minRadius = 3;
						double maxRadius = 9;
						int rings = 5;
						int spikesPerRing = 10;
						for (int ring = 0; ring < rings; ring++) {
							// The radius moves in equal steps from minRadius to maxRadius: rings 0
							// to 4 give 3, 4.5, 6, 7.5 and 9 blocks.
							double radius = minRadius + (maxRadius - minRadius) * ((double) ring / (rings - 1));
							for (int i = 0; i < spikesPerRing; i++) {
								double t = (double) i / spikesPerRing;
								double currentAngle = startAngle + t * (endAngle - startAngle);
								double offsetX = Math.cos(currentAngle) * radius;
								double offsetZ = Math.sin(currentAngle) * radius;
								double spawnX = entity.m_20185_() + offsetX;
								double spawnZ = entity.m_20189_() + offsetZ;
								// Spikes appear at the golem's own height, whereas the leap's
								// landing rings are placed one block lower.
								double spawnY = entity.m_20186_();
								// Spikes are only spawned on a server level, giving 5 × 10 = 50
								// spawn attempts at the block positions that contain each point.
								if (world instanceof ServerLevel _level)
									GolemeraModEntities.IRON_SPIKE.get().m_262496_(_level, BlockPos.m_274561_(spawnX, spawnY, spawnZ), MobSpawnType.MOB_SUMMONED);
							}
						}
					}
				}
				// Ends at clock 25 with the same reset as the other melee attacks.
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) >= 25) {
					ClearCameraShakeProcedure.execute(world);
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_animationid, 0);
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_tick, 0);
					if (entity instanceof AntimutationIrongolemEntity animatable)
						animatable.setAnimation("empty");
				}
			}
			// The leap, unlike the other attacks, does not force a downward velocity, so the
			// velocities set below stay in control of its movement.
			if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_animationid) : 0) == 6) {
				if (entity instanceof AntimutationIrongolemEntity animatable)
					animatable.setAnimation("ty");
				// Lock onto the target position before the leap
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) >= 1
						&& (entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) < 12) {
					// If there is no target during this window, the saved coordinates keep the
					// values from an earlier leap, or 0 if none was ever saved.
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
						// The saved positions are rewritten on each call from clock 1 to 11, so
						// the leap uses those taken at clock 11. Clock 12 is a gap in which
						// nothing is set.
						entity.getPersistentData().m_128347_("x", entity.m_20185_());
						entity.getPersistentData().m_128347_("z", entity.m_20189_());
						entity.getPersistentData().m_128347_("xx", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_());
						entity.getPersistentData().m_128347_("zz", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3(entity.getPersistentData().m_128459_("xx"),
										(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_()
												+ (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() / 1.5,
										entity.getPersistentData().m_128459_("zz")));
					}
				}
				// The rising phase runs at clocks 13 to 25 and plays the attack sound on each of
				// those 13 calls.
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) >= 13
						&& (entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) < 26) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					// Horizontal speed is (target minus start minus 1) × 0.045 per axis. For
					// example, going from x 0 to xx 20 gives 0.855 per call, about 18.8 blocks
					// over the 22 calls from 13 to 34. The 1 is subtracted from the signed offset,
					// so an offset of -20 gives -0.945.
					entity.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("xx") - entity.getPersistentData().m_128459_("x")) - 1) * 0.045, 0.6,
							((entity.getPersistentData().m_128459_("zz") - entity.getPersistentData().m_128459_("z")) - 1) * 0.045));
				}
				// The falling phase keeps the same horizontal speed with -0.6 vertically for 9
				// calls (26 to 34), against 13 calls rising. Clock 35 sets no velocity.
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) >= 26
						&& (entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) < 35) {
					entity.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("xx") - entity.getPersistentData().m_128459_("x")) - 1) * 0.045, -0.6,
							((entity.getPersistentData().m_128459_("zz") - entity.getPersistentData().m_128459_("z")) - 1) * 0.045));
				}
				// The landing effects fire once at clock 36: a stronger 2.0 shake, the mod's own
				// colossus sound, two rings of spikes and the attack2 procedure.
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) == 36) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 2.0;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					// Landing shockwave: evenly spaced spike rings around the golem
					{
						// Each ring is filled evenly starting from angle 0 rather than from the
						// golem's facing. Ring sizes 8, 12 and 16 give 36 spikes one block below
						// the golem; the angle step for the 8 ring is 2π/8, or 45°.
						double[] radii = {2, 4, 6};
						int[] spikeCounts = {8, 12, 16};
						for (int ring = 0; ring < radii.length; ring++) {
							double radius = radii[ring];
							int spikeCount = spikeCounts[ring];
							double angleStep = 2 * Math.PI / spikeCount;
							for (int i = 0; i < spikeCount; i++) {
								double angle = i * angleStep;
								double offsetX = Math.cos(angle) * radius;
								double offsetZ = Math.sin(angle) * radius;
								double spawnX = entity.m_20185_() + offsetX;
								double spawnZ = entity.m_20189_() + offsetZ;
								double spawnY = entity.m_20186_() - 1;
								if (world instanceof ServerLevel _level)
									GolemeraModEntities.IRON_SPIKE.get().m_262496_(_level, BlockPos.m_274561_(spawnX, spawnY, spawnZ), MobSpawnType.MOB_SUMMONED);
							}
						}
					}
					// The attack2 procedure runs after the spikes have been spawned in the same
					// call.
					AntimutationIrongolemattack2Procedure.execute(world, x, y, z, entity);
				}
				// The golem stays in the leap until clock 45, nine calls after landing, before it
				// can choose again.
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) >= 45) {
					ClearCameraShakeProcedure.execute(world);
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_animationid, 0);
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_tick, 0);
					if (entity instanceof AntimutationIrongolemEntity animatable)
						animatable.setAnimation("empty");
				}
			}
			// Block throw: the golem re-aims at clock 10, throws at 21 and ends at 35. Unlike the
			// other attacks, it ends without calling ClearCameraShakeProcedure.
			if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_animationid) : 0) == 7) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof AntimutationIrongolemEntity animatable)
					animatable.setAnimation("yc");
				// The golem turns toward the target again at clock 10 so that the throw at clock
				// 21 faces the target's current position.
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) == 10) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_()
												+ (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() / 1.5,
										(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
					}
				}
				// At clock 21 the sound plays whether or not a target exists; the block is only
				// thrown if there is one.
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) == 21) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
						// The block starts at the golem's eye height above its feet, centred on
						// its x and z.
						Vec3 startPos = new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20192_(), entity.m_20189_());
						// The cast to LivingEntity holds because this branch is only reached when
						// the health check above found a LivingEntity.
						ThrowableblockEntity.shoot((LivingEntity) entity, entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null, startPos);
					}
				}
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) >= 35) {
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_animationid, 0);
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_tick, 0);
					if (entity instanceof AntimutationIrongolemEntity animatable)
						animatable.setAnimation("empty");
				}
			}
			// Attack 8 has a light hit at clock 8 and a heavy hit at clock 12, ending at clock 25.
			if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_animationid) : 0) == 8) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof AntimutationIrongolemEntity animatable)
					animatable.setAnimation("strongerattack");
				// The first hit uses the attack1 procedure with a 1.5 shake.
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) == 8) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					AntimutationIrongolemattack1Procedure.execute(world, x, y, z, entity);
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 1.5;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
				// The second hit plays the same sound at pitch 3 instead of 1, raises the shake to
				// 2.0 and calls the attack2 procedure.
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) == 12) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 3);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 3, false);
						}
					}
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 2.0;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
					AntimutationIrongolemattack2Procedure.execute(world, x, y, z, entity);
				}
				// Ends at clock 25 with shake cleared and the state reset.
				if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_tick) : 0) >= 25) {
					ClearCameraShakeProcedure.execute(world);
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_animationid, 0);
					if (entity instanceof AntimutationIrongolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_tick, 0);
					if (entity instanceof AntimutationIrongolemEntity animatable)
						animatable.setAnimation("empty");
				}
			}
		} else {
			// The no-health branch clears the animation but leaves the id and clock untouched.
			// Since the clock only advances in the branch above, an unfinished attack stays paused
			// and continues if health returns.
			if (entity instanceof AntimutationIrongolemEntity animatable)
				animatable.setAnimation("empty");
			// The texture follows the lives left: 3 gives antimutation_irongolem2, 2 gives
			// antimutation_irongolem3 and 1 gives antimutation_irongolem4. Any other count leaves
			// the texture as it is.
			if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_lives) : 0) == 3) {
				if (entity instanceof AntimutationIrongolemEntity animatable)
					animatable.setTexture("antimutation_irongolem2");
			} else if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_lives) : 0) == 2) {
				if (entity instanceof AntimutationIrongolemEntity animatable)
					animatable.setTexture("antimutation_irongolem3");
			} else if ((entity instanceof AntimutationIrongolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_lives) : 0) == 1) {
				if (entity instanceof AntimutationIrongolemEntity animatable)
					animatable.setTexture("antimutation_irongolem4");
			}
			// AI stays off until a later call finds positive health and turns it back on at the
			// start of the health branch.
			if (entity instanceof Mob _entity)
				_entity.m_21557_(true);
		}
	}
}
