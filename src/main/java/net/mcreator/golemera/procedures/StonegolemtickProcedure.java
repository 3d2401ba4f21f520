/*
 * Runs the stone golem's combat loop on each call. While it is alive, the golem regenerates,
 * chases or faces its target, and once within 7 blocks picks one of seven attacks, stored in the
 * synced animationid value. The synced tick value counts calls since an attack began. It decides
 * when each attack's animation starts, when the sound and StonegolemattackProcedure hit fire, and
 * when the attack resets. Attack 7 also spawns particles and sets, then later clears, the
 * camerashake player capability. When health is not positive, the animation is cleared and health
 * is set to 0.
 */
package net.mcreator.golemera.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.golemera.entity.StonegolemEntity;
import net.mcreator.golemera.network.GolemeraModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class StonegolemtickProcedure {
	/**
	 * The x, y, z arguments are used only as the position for the attack sounds, the attack and
	 * particle procedures and the camera-shake search; the golem's own movement reads the target's
	 * coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Health is read as -1 for an entity that is not a LivingEntity, so such an entity falls
		// to the final else branch, just like a golem at 0 health.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// The counter advances only while an attack is running. It is incremented before the
			// attack branches below read it, so the first call after an attack is chosen sees 1.
			if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_animationid) : 0) != 0) {
				if (entity instanceof StonegolemEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(StonegolemEntity.DATA_tick, (entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_tick) : 0) + 1);
			}
			// Slow passive regeneration
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.05));
			// Chasing and attack selection run only when nothing is riding the golem; the attack
			// branches further down still run either way.
			if (!entity.m_20160_()) {
				if (!((entity instanceof Mob _mndtgt ? _mndtgt.m_5448_() : null) == null)) {
					// A new attack is chosen only between attacks; while animationid is nonzero,
					// the else below only pins the golem in place.
					if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_animationid) : 0) == 0) {
						// Resetting here starts the chosen attack's count from 0. For attack 1,
						// this means the hit lands 11 calls later and the attack ends 20 calls
						// later.
						if (entity instanceof StonegolemEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(StonegolemEntity.DATA_tick, 0);
						// The golem turns its eyes toward the target on every idle call, so it
						// already faces the target when an attack is picked.
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mndtgt ? _mndtgt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mndtgt ? _mndtgt.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mndtgt ? _mndtgt.m_5448_() : null).m_20189_()));
						// This is the straight-line distance between the two entities, and
						// anything beyond 7 blocks means chase. The -1 for a missing target cannot
						// occur here, because the enclosing check already requires a target.
						if (((entity instanceof Mob _mndtgt ? _mndtgt.m_5448_() : null) == null ? -1
								: entity.m_20270_(entity instanceof Mob _mndtgt ? _mndtgt.m_5448_() : null)) > 7) {
							if (entity instanceof Mob _entity) {
								// Navigation toward the target's current position at speed 0.8 is
								// re-issued on every idle call beyond 7 blocks, so the path
								// follows a moving target.
								_entity.m_21573_().m_26519_((entity instanceof Mob _mndtgt ? _mndtgt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mndtgt ? _mndtgt.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mndtgt ? _mndtgt.m_5448_() : null).m_20189_(), 0.8);
							}
						} else if (((entity instanceof Mob _mndtgt ? _mndtgt.m_5448_() : null) == null ? -1
								: entity.m_20270_(entity instanceof Mob _mndtgt ? _mndtgt.m_5448_() : null)) <= 7) {
							// Stopping navigation before setting the velocity keeps the pathfinder
							// from pulling the golem forward during the attack.
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26573_();
							// Zero horizontal velocity with a downward pull holds the golem in
							// place; the same vector is applied on every call while it is idle or
							// attacking.
							entity.m_20256_(new Vec3(0, -1, 0));
							// Pick one of the seven attacks at random
							if (entity instanceof StonegolemEntity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(StonegolemEntity.DATA_animationid, Mth.m_216271_(RandomSource.m_216327_(), 1, 7));
						}
					} else {
						entity.m_20256_(new Vec3(0, -1, 0));
					}
				} else {
					// With no target, the golem is also held still instead of wandering.
					entity.m_20256_(new Vec3(0, -1, 0));
				}
			}
			// Each of the seven attack branches follows the same pattern. It pins the golem and
			// sets the named animation, then fires the sound and damage call on one exact tick
			// value. Once tick reaches the branch's end value, it resets animationid, tick and the
			// animation.
			if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_animationid) : 0) == 1) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof StonegolemEntity) {
					((StonegolemEntity) entity).setAnimation("attack1");
				}
				// The counter grows by one per call, so this equality matches once per attack,
				// giving exactly one hit and one sound.
				if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_tick) : 0) == 11) {
					if (world instanceof Level _level) {
						// On the server, the sound is broadcast from the block containing x, y, z
						// at volume 100; on the client, it is only played locally, without a
						// distance delay.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					StonegolemattackProcedure.execute(world, x, y, z, entity);
				}
				// Clearing animationid lets the idle block pick the next attack on a later call,
				// and that pick resets the counter again.
				if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof StonegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(StonegolemEntity.DATA_animationid, 0);
					if (entity instanceof StonegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(StonegolemEntity.DATA_tick, 0);
					if (entity instanceof StonegolemEntity) {
						((StonegolemEntity) entity).setAnimation("empty");
					}
				}
			}
			if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_animationid) : 0) == 2) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof StonegolemEntity) {
					((StonegolemEntity) entity).setAnimation("attack2");
				}
				if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_tick) : 0) == 11) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					StonegolemattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof StonegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(StonegolemEntity.DATA_animationid, 0);
					if (entity instanceof StonegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(StonegolemEntity.DATA_tick, 0);
					if (entity instanceof StonegolemEntity) {
						((StonegolemEntity) entity).setAnimation("empty");
					}
				}
			}
			if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_animationid) : 0) == 3) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof StonegolemEntity) {
					((StonegolemEntity) entity).setAnimation("attack3");
				}
				if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_tick) : 0) == 11) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					StonegolemattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof StonegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(StonegolemEntity.DATA_animationid, 0);
					if (entity instanceof StonegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(StonegolemEntity.DATA_tick, 0);
					if (entity instanceof StonegolemEntity) {
						((StonegolemEntity) entity).setAnimation("empty");
					}
				}
			}
			if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_animationid) : 0) == 4) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof StonegolemEntity) {
					((StonegolemEntity) entity).setAnimation("attack4");
				}
				if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_tick) : 0) == 11) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					StonegolemattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof StonegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(StonegolemEntity.DATA_animationid, 0);
					if (entity instanceof StonegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(StonegolemEntity.DATA_tick, 0);
					if (entity instanceof StonegolemEntity) {
						((StonegolemEntity) entity).setAnimation("empty");
					}
				}
			}
			if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_animationid) : 0) == 5) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof StonegolemEntity) {
					((StonegolemEntity) entity).setAnimation("attack5");
				}
				// Attacks 5 and 6 strike one call later than attacks 1 to 4, at tick 12, but still
				// end at 20.
				if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_tick) : 0) == 12) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					StonegolemattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof StonegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(StonegolemEntity.DATA_animationid, 0);
					if (entity instanceof StonegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(StonegolemEntity.DATA_tick, 0);
					if (entity instanceof StonegolemEntity) {
						((StonegolemEntity) entity).setAnimation("empty");
					}
				}
			}
			if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_animationid) : 0) == 6) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof StonegolemEntity) {
					((StonegolemEntity) entity).setAnimation("attack6");
				}
				if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_tick) : 0) == 12) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					StonegolemattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof StonegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(StonegolemEntity.DATA_animationid, 0);
					if (entity instanceof StonegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(StonegolemEntity.DATA_tick, 0);
					if (entity instanceof StonegolemEntity) {
						((StonegolemEntity) entity).setAnimation("empty");
					}
				}
			}
			if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_animationid) : 0) == 7) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof StonegolemEntity) {
					((StonegolemEntity) entity).setAnimation("attack7");
				}
				// Attack 7 strikes at tick 14. It runs the damage procedure twice in the same call
				// and adds particles and camera shake.
				if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_tick) : 0) == 14) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					StonegolemattackProcedure.execute(world, x, y, z, entity);
					StonegolemattackProcedure.execute(world, x, y, z, entity);
					CircleparticleProcedure.execute(world, x, y, z);
					// Shake the camera of every nearby player
					{
						Vec3 _center = new Vec3(x, y, z);
						// The search area is a box reaching 30 blocks from the centre along each
						// axis, not a sphere, so entities near its corners up to about 52 blocks
						// away are included. The distance sort does not change which players are
						// affected.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Only players are shaken; other entities in the box are skipped.
							if (entityiterator instanceof Player) {
								{
									double _setval = 1.25;
									// Only entities carrying the player variables capability are
									// changed, and syncPlayerVariables is called after each write.
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
				// Attack 7 lasts 25 counts instead of 20. The shake is cleared for every player in
				// the level, not only for those inside the box that were shaken.
				if ((entity instanceof StonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_tick) : 0) >= 25) {
					// The player list is copied before it is iterated.
					for (Entity entityiterator : new ArrayList<Entity>(world.m_6907_())) {
						{
							double _setval = 0;
							entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.camerashake = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
					if (entity instanceof StonegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(StonegolemEntity.DATA_animationid, 0);
					if (entity instanceof StonegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(StonegolemEntity.DATA_tick, 0);
					if (entity instanceof StonegolemEntity) {
						((StonegolemEntity) entity).setAnimation("empty");
					}
				}
			}
		} else {
			// This branch covers both a golem whose health has reached 0 and a non-living entity.
			// Setting health to exactly 0 also turns any negative value into 0.
			if (entity instanceof StonegolemEntity) {
				((StonegolemEntity) entity).setAnimation("empty");
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(0);
		}
	}
}
