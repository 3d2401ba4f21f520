/*
 * Runs one update of an ExterminatorgolemEntity's combat behaviour as a numbered state machine.
 * The state number lives in the synched DATA_animationid, and DATA_tick counts the calls spent in
 * the current state. Each call first advances the persistent counters "tick", "yc" and "jg". While
 * in state 0 with a target, it picks a melee state 1 to 5 or a ranged state 6 or 9 from the
 * m_20270_ value and the cooldowns. It then checks every state block in ascending order: melee
 * states act on a fixed DATA_tick, 6→7→8 fires a missile burst and sets "yc", and 9→10→8 fires
 * repeated blasts and sets "jg". Because the blocks run in order within one call, moving to a
 * higher state runs that state's block at once, while returning to 0 waits for the next call.
 */
package net.mcreator.golemera.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.golemera.entity.ExterminatorgolemEntity;
import net.mcreator.golemera.entity.ExterminatormissileEntity;
import net.mcreator.golemera.init.GolemeraModEntities;
import net.mcreator.golemera.network.GolemeraModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields; all progress is kept on the entity itself, in its persistent data and its synched
 * data.
 */
public class ExterminatortickProcedure {
	/**
	 * x, y, z are the origin for sounds, the state 4 player search and the missile spawn point,
	 * while the entity's own coordinates are used for aiming and movement. A null entity returns
	 * at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only state 7 fills these, with the sideways 0.8 offset that is subtracted from both the
		// missile spawn point and the aim origin.
		double motionx = 0;
		double motiony = 0;
		double motionz = 0;
		// i, v and sx hold the aim vector from the missile spawn point to a point at 0.7 of the
		// target's m_20206_ height.
		double i = 0;
		double v = 0;
		double sx = 0;
		// Everything runs only while m_21223_ is above zero. An entity that is not a LivingEntity
		// reads as -1 and falls to the else branch at the end.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			{
				// 'tick' rises by one every call and is never reset here, so it acts as a
				// free-running clock for the step every 20 calls below.
				entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
			}
			// 'yc' counts down from the 80 set when a missile burst ends, and 'jg' from the 180
			// set when state 10 ends. Each drops by one per call and stops at zero, where the
			// matching ranged state can be chosen again.
			if (entity.getPersistentData().m_128459_("yc") != 0) {
				entity.getPersistentData().m_128347_("yc", (entity.getPersistentData().m_128459_("yc") - 1));
			}
			if (entity.getPersistentData().m_128459_("jg") != 0) {
				entity.getPersistentData().m_128347_("jg", (entity.getPersistentData().m_128459_("jg") - 1));
			}
			// DATA_tick advances only while a state is active. This runs before the state blocks,
			// so a state chosen later in this call first sees DATA_tick 0 and then 1 on the next
			// call; state 1 chosen on call N reaches 10 on call N+10.
			if ((entity instanceof ExterminatorgolemEntity _datEntI
					? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_animationid)
					: 0) != 0) {
				if (entity instanceof ExterminatorgolemEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_tick,
							((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) + 1));
			}
			// On every 20th value of 'tick' (20, 40, ...), the m_21223_ value plus one is written
			// back through m_21153_.
			if (entity.getPersistentData().m_128459_("tick") % 20 == 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 1);
			}
			// Without a target, the else branch only pushes (0, -1, 0). The state blocks below
			// still run, so an active state finishes on its own count.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				// A target that is itself an ExterminatorgolemEntity is dropped with
				// m_6710_(null).
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof ExterminatorgolemEntity && entity instanceof Mob _entity)
					_entity.m_6710_(null);
				// New states are chosen only from state 0, so target distance never interrupts an
				// action in progress. DATA_tick is zeroed here so the chosen state starts counting
				// from 0.
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_animationid) : 0) == 0) {
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_tick, 0);
					// Turns the eyes toward a point 1/1.5 of the target's m_20206_ height above
					// its feet, e.g. 2 for a height of 3.
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_()
											+ (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() / 1.5,
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
					// Beyond 4 the entity closes in, and at up to 16 it may also start a ranged
					// state, but only one whose cooldown has reached 0.
					if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) > 4) {
						if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) <= 16) {
							// State 9 is written first and state 6 second, so when both 'jg' and
							// 'yc' are 0 the missile wind-up (6) wins. State 9 is left standing
							// only while 'yc' is still counting down.
							if (entity.getPersistentData().m_128459_("jg") == 0) {
								if (entity instanceof ExterminatorgolemEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_animationid, 9);
							}
							if (entity.getPersistentData().m_128459_("yc") == 0) {
								if (entity instanceof ExterminatorgolemEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_animationid, 6);
							}
						}
						// Pushes 0.17 toward the target: each horizontal difference is divided by
						// the m_20270_ value, then scaled. For example, a target 8 east on level
						// ground with m_20270_ 8 gives (0.17, -1, 0). The -1 fallback in the
						// divisor is never taken, since the target was checked non-null. Every
						// movement write in this routine uses -1 for y.
						entity.m_20256_(new Vec3(
								((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_())
										/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) * 0.17,
								-1,
								((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_())
										/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) * 0.17));
					} else if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) <= 4) {
						// Within 4, horizontal movement stops and a melee state is picked. With
						// Math.random() at or above 0.3 (about 70% of calls) it uses m_216271_
						// with bounds 1 and 2, otherwise bounds 3 and 5.
						entity.m_20256_(new Vec3(0, -1, 0));
						if (Math.random() >= 0.3) {
							if (entity instanceof ExterminatorgolemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_animationid, Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
						} else {
							if (entity instanceof ExterminatorgolemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_animationid, Mth.m_216271_(RandomSource.m_216327_(), 3, 5));
						}
					}
				}
			} else {
				entity.m_20256_(new Vec3(0, -1, 0));
			}
			// Each active state block pins horizontal movement to zero, except 7 and 10, which
			// steer relative to the target themselves.
			if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_animationid) : 0) == 1) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof ExterminatorgolemEntity)
					((ExterminatorgolemEntity) entity).setAnimation("attack1");
				// The hit lands on the 10th counted call. The sound uses volume 100 and pitch 1,
				// played through m_5594_ with a null player when m_5776_ is false, and through
				// m_7785_ otherwise.
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) == 10) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					// States 1 and 2 differ only in the animation name; both deal their hit
					// through Exterminatorattack1Procedure.
					Exterminatorattack1Procedure.execute(world, x, y, z, entity);
				}
				// Reaching 20 returns to state 0 with DATA_tick 0 and the empty animation, so the
				// next state choice happens on the following call, not this one.
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_animationid, 0);
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_tick, 0);
					if (entity instanceof ExterminatorgolemEntity)
						((ExterminatorgolemEntity) entity).setAnimation("empty");
				}
			}
			if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_animationid) : 0) == 2) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof ExterminatorgolemEntity)
					((ExterminatorgolemEntity) entity).setAnimation("attack2");
				// Same timing as state 1: hit at 10, reset at 20.
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) == 10) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					Exterminatorattack1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_animationid, 0);
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_tick, 0);
					if (entity instanceof ExterminatorgolemEntity)
						((ExterminatorgolemEntity) entity).setAnimation("empty");
				}
			}
			// States 3 and 5 add a second sound at volume 90 and pitch 1.5, and deal their hit
			// through Exterminatorattack2Procedure instead.
			if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_animationid) : 0) == 3) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof ExterminatorgolemEntity)
					((ExterminatorgolemEntity) entity).setAnimation("attack3");
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) == 10) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 90, 1.5f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")),
									SoundSource.NEUTRAL, 90, 1.5f, false);
						}
					}
					Exterminatorattack2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_animationid, 0);
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_tick, 0);
					if (entity instanceof ExterminatorgolemEntity)
						((ExterminatorgolemEntity) entity).setAnimation("empty");
				}
			}
			// State 4 lands one call later, at DATA_tick 11, and lasts until 25 instead of 20.
			if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_animationid) : 0) == 4) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof ExterminatorgolemEntity)
					((ExterminatorgolemEntity) entity).setAnimation("attack4");
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) == 11) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")), SoundSource.NEUTRAL, 90, 1.5f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")),
									SoundSource.NEUTRAL, 90, 1.5f, false);
						}
					}
					{
						// Every Player within a box reaching 30 out from (x, y, z) on each axis
						// gets camerashake 1.5, synced to that player. The sort by m_20238_ does
						// not change the outcome, since each player gets the same value.
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compare(Vec3 _center) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center));
							}
						}.compare(_center)).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 1.5;
									// If a player lacks the capability, ifPresent skips that
									// player without error.
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
					// The shake is set before the hit and stays until DATA_tick reaches 25.
					Exterminatorattack2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) >= 25) {
					// ClearCameraShakeProcedure runs once, when state 4 ends, before the state resets.
					ClearCameraShakeProcedure.execute(world);
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_animationid, 0);
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_tick, 0);
					if (entity instanceof ExterminatorgolemEntity)
						((ExterminatorgolemEntity) entity).setAnimation("empty");
				}
			}
			// State 5 matches state 3 except for its second sound.
			if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_animationid) : 0) == 5) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof ExterminatorgolemEntity)
					((ExterminatorgolemEntity) entity).setAnimation("attack5");
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) == 10) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_foot")), SoundSource.NEUTRAL, 90, 1.5f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:vanguardgolem_foot")),
									SoundSource.NEUTRAL, 90, 1.5f, false);
						}
					}
					Exterminatorattack2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_animationid, 0);
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_tick, 0);
					if (entity instanceof ExterminatorgolemEntity)
						((ExterminatorgolemEntity) entity).setAnimation("empty");
				}
			}
			// State 6 is a 26-call wind-up that only turns toward the target. It then switches to
			// 7 with DATA_tick 0, and since 7 is checked next, the first burst cycle starts in the
			// same call.
			if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_animationid) : 0) == 6) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof ExterminatorgolemEntity)
					((ExterminatorgolemEntity) entity).setAnimation("startshoot");
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_()
											+ (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() / 1.5,
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
				}
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) >= 26) {
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_animationid, 7);
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_tick, 0);
					if (entity instanceof ExterminatorgolemEntity)
						((ExterminatorgolemEntity) entity).setAnimation("empty");
				}
			}
			// State 7 writes movement only while a target exists; with no target it pushes
			// nothing.
			if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_animationid) : 0) == 7) {
				if (entity instanceof ExterminatorgolemEntity)
					((ExterminatorgolemEntity) entity).setAnimation("shoot");
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_()
											+ (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() / 1.5,
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
					// The steering factor is -0.1 at an m_20270_ value of 16 or less and +0.1
					// beyond it, so the entity backs off when close and approaches when far.
					if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) <= 16) {
						entity.m_20256_(new Vec3(
								((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_())
										/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) * (-0.1),
								-1,
								((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_())
										/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) * (-0.1)));
					} else {
						entity.m_20256_(new Vec3(
								((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_())
										/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) * 0.1,
								-1,
								((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_())
										/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) * 0.1));
					}
				}
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) == 2) {
					// sideways offset so the missile leaves from the side of the body
					{
						// A side vector is derived from the fixed up vector and the look vector.
						// When its m_82553_ value is under 0.1, a fixed (-1, 0, 0) is used
						// instead. Scaled by 0.8, it becomes motionx, motiony and motionz.
						Vec3 _lookVec = (entity.m_20154_());
						Vec3 _upVec = new Vec3(0, 1, 0);
						Vec3 _rightVec = _upVec.m_82537_(_lookVec).m_82541_();
						if (_rightVec.m_82553_() < 0.1) {
							_rightVec = new Vec3(-1, 0, 0);
						} else {
							_rightVec = _rightVec.m_82541_();
						}
						motionx = _rightVec.f_82479_ * 0.8;
						motiony = _rightVec.f_82480_ * 0.8;
						motionz = _rightVec.f_82481_ * 0.8;
					}
					// The gunshot plays at volume 1, far quieter than the melee sounds at 100.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:gunshoot")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:gunshoot")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
						// The spawn point and the aim vector start from the same muzzle: 1.8 along
						// the look vector, 1.2 above the feet, minus the side offset. Example with
						// x, y, z equal to the feet (0, 64, 0), look (1, 0, 0) and offset (0, 0,
						// 0.8): the muzzle is (1.8, 65.2, -0.8). A target at (10, 64, 0) with
						// m_20206_ 2 then gives an aim of (8.2, 0.2, 0.8).
						i = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - (entity.m_20185_() + entity.m_20154_().f_82479_ * 1.8 - motionx);
						v = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() * 0.7
								- (entity.m_20186_() + 1.2 - motiony);
						sx = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - (entity.m_20189_() + entity.m_20154_().f_82481_ * 1.8 - motionz);
						// Only a ServerLevel spawns the missile; on other level types the sound
						// still plays but nothing is fired.
						if (world instanceof ServerLevel _level) {
							Projectile _entityToSpawn = new Object() {
								// Sets the shooter as the missile's owner through m_5602_ and
								// applies m_20225_(true) to every missile. The caller passes 0 for
								// both damage and knockback.
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new ExterminatormissileEntity(GolemeraModEntities.EXTERMINATORMISSILE.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(_level, entity, 0, 0);
							_entityToSpawn.m_6034_(x + entity.m_20154_().f_82479_ * 1.8 - motionx, y + 1.2 - motiony, z + entity.m_20154_().f_82481_ * 1.8 - motionz);
							// The aim vector is passed unnormalized, together with 1 and 0, to
							// m_6686_.
							_entityToSpawn.m_6686_(i, v, sx, 1, 0);
							_level.m_7967_(_entityToSpawn);
						}
					}
				}
				// "pd" counts the shots of one burst
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) >= 5) {
					// Each cycle fires at DATA_tick 2 and ends at 5. A cycle that ends with 'pd'
					// at 0 to 10 bumps it by one and restarts, and the one at 11 ends the burst,
					// so a burst fires 12 missiles. It then moves to state 8 and sets 'yc' to 80.
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
						if (entity.getPersistentData().m_128459_("pd") <= 10) {
							entity.getPersistentData().m_128347_("pd", (entity.getPersistentData().m_128459_("pd") + 1));
							if (entity instanceof ExterminatorgolemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_tick, 0);
						} else {
							// State 8 is checked after 7, so its block runs in this same call.
							entity.getPersistentData().m_128347_("pd", 0);
							if (entity instanceof ExterminatorgolemEntity)
								((ExterminatorgolemEntity) entity).setAnimation("empty");
							if (entity instanceof ExterminatorgolemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_animationid, 8);
							if (entity instanceof ExterminatorgolemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_tick, 0);
							entity.getPersistentData().m_128347_("yc", 80);
						}
					} else {
						// Losing the target mid-burst ends it the same way, including the 80-call
						// 'yc' cooldown.
						entity.getPersistentData().m_128347_("pd", 0);
						if (entity instanceof ExterminatorgolemEntity)
							((ExterminatorgolemEntity) entity).setAnimation("empty");
						if (entity instanceof ExterminatorgolemEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_animationid, 8);
						if (entity instanceof ExterminatorgolemEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_tick, 0);
						entity.getPersistentData().m_128347_("yc", 80);
					}
				}
			}
			// State 8 is the 26-call recovery shared by both ranged attacks, returning to 0 with
			// the empty animation.
			if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_animationid) : 0) == 8) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof ExterminatorgolemEntity)
					((ExterminatorgolemEntity) entity).setAnimation("finishshoot");
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_()
											+ (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() / 1.5,
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
				}
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) >= 26) {
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_animationid, 0);
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_tick, 0);
					if (entity instanceof ExterminatorgolemEntity)
						((ExterminatorgolemEntity) entity).setAnimation("empty");
				}
			}
			// State 9 never sets a new animation when it moves to 10, and state 10 sets none
			// either, so "startshoot" stays on through the blasts.
			if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_animationid) : 0) == 9) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof ExterminatorgolemEntity)
					((ExterminatorgolemEntity) entity).setAnimation("startshoot");
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_()
											+ (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() / 1.5,
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
				}
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) >= 26) {
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_animationid, 10);
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_tick, 0);
				}
			}
			// State 10 is entered in the same call that state 9 ends, so the first blast fires at
			// DATA_tick 0. Blasts follow at 11, 22, up to 77, eight in all, and 80 ends the state.
			if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_animationid) : 0) == 10) {
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_()
											+ (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() / 1.5,
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
					// Same distance-dependent steering as state 7.
					if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) <= 16) {
						entity.m_20256_(new Vec3(
								((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_())
										/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) * (-0.1),
								-1,
								((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_())
										/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) * (-0.1)));
					} else {
						entity.m_20256_(new Vec3(
								((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_())
										/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) * 0.1,
								-1,
								((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_())
										/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) * 0.1));
					}
				}
				// A blast needs a target at that exact count. A multiple of 11 reached with no
				// target is skipped, not delayed.
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) % 11 == 0) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:beam")), SoundSource.NEUTRAL, 100, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:beam")), SoundSource.NEUTRAL, 100, 1,
										false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The explosion, power 1, one block above the target's feet with
								// Level.ExplosionInteraction.MOB, is made only when m_5776_ is
								// false.
								_level.m_254849_(null, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + 1, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(),
										1, Level.ExplosionInteraction.MOB);
							}
						}
						{
							// The extra damage covers a box reaching 2 out from the target's feet.
							// The sort order has no effect, since every match is handled alike.
							final Vec3 _center = new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(new Object() {
								Comparator<Entity> compare(Vec3 _center) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center));
								}
							}.compare(_center)).toList();
							for (Entity entityiterator : _entfound) {
								// ExterminatorgolemEntity instances are excluded from this damage;
								// players take 8 and other living entities take 20.
								if (entityiterator instanceof LivingEntity && !(entityiterator instanceof ExterminatorgolemEntity)) {
									if (entityiterator instanceof Player) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), 8);
									} else {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), 20);
										// f_19802_ is set to 0 for non-players only, right after
										// their 20-point hit.
										entityiterator.f_19802_ = 0;
									}
								}
							}
						}
					}
				}
				// At 80, control passes to state 8 for recovery and the 180-call 'jg' cooldown
				// starts.
				if ((entity instanceof ExterminatorgolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExterminatorgolemEntity.DATA_tick) : 0) >= 80) {
					if (entity instanceof ExterminatorgolemEntity)
						((ExterminatorgolemEntity) entity).setAnimation("empty");
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_animationid, 8);
					if (entity instanceof ExterminatorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExterminatorgolemEntity.DATA_tick, 0);
					entity.getPersistentData().m_128347_("jg", 180);
				}
			}
		} else {
			// When the m_21223_ check fails, only the animation is cleared; the counters,
			// cooldowns and state number are left as they are.
			if (entity instanceof ExterminatorgolemEntity)
				((ExterminatorgolemEntity) entity).setAnimation("empty");
		}
	}
}
