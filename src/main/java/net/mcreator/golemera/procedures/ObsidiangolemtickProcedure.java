/*
 * Runs one tick of obsidian-golem behaviour, driven by two synced data values on the entity:
 * DATA_animationid, which holds the running attack (0 means none), and DATA_tick, which counts
 * calls since that attack was picked. While the m_21223_ value is above zero, the tick raises it
 * by 0.05 and gives nearby IronGolem and Golemss entities the DAMAGEREDUCTION effect. When idle
 * with a target, the golem either moves toward it or, once within distance 7, picks a random
 * attack from 1 to 7. Each attack branch plays its animation, fires a sound and
 * ObsidiangolemattackProcedure at one fixed tick, then resets both values and sets the animation
 * to "empty"; attack 7 also shakes the camera for nearby players and clears the shake when it
 * ends. Otherwise the animation is set to "empty" and m_21153_(0) is applied.
 */
package net.mcreator.golemera.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.golemera.Golemss;
import net.mcreator.golemera.entity.ObsidiangolemEntity;
import net.mcreator.golemera.init.GolemeraModMobEffects;
import net.mcreator.golemera.network.GolemeraModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ObsidiangolemtickProcedure {
	/**
	 * x, y, z are the centre for both area searches and every sound, rather than coordinates read
	 * from the entity. The sound code handles both client and server levels, so world may be
	 * either.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-LivingEntity reads as -1, so it goes to the else branch at the bottom, as does any
		// m_21223_ value at or below zero.
		if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) > 0) {
			// DATA_tick advances only while an attack is running; a non-golem reads 0 here and
			// never counts. The increment comes before the attack branches, so the call that picks
			// an attack sees tick 0 and later calls see 1, 2, 3 and so on.
			if ((entity instanceof ObsidiangolemEntity golem
					? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_animationid)
					: 0) != 0) {
				if (entity instanceof ObsidiangolemEntity _datEntSet)
					_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_tick,
							((entity instanceof ObsidiangolemEntity golem)
									? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_tick)
									: 0) + 1);
			}
			// Adds 0.05 to the current m_21223_ value on every call, cast back to float; for
			// example 20.0 becomes 20.05.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) + 0.05));
			{
				final Vec3 _center = new Vec3(x, y, z);
				// A zero-size box at the centre grown by 7.5 on every side gives a 15-wide cube.
				// The sort by m_20238_ only orders the list; every match is treated the same.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The calling golem is included if it matches one of these types.
					if ((entityiterator instanceof IronGolem || entityiterator instanceof Golemss)) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							// The effect is re-added on every call for 40 ticks at amplifier 0, so
							// it stays only while a golem keeps ticking nearby.
							_entity.m_7292_(new MobEffectInstance(GolemeraModMobEffects.DAMAGEREDUCTION.get(), 40, 0));
						}
					}
				}
			}
			// Steering and attack choice are skipped while m_20160_ is true, but an attack already
			// running still plays out in the branches below.
			if (!entity.m_20160_()) {
				// With no target, or if the entity is not a Mob, the else at the bottom applies
				// the (0, -1, 0) vector instead.
				if ((entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null) != null) {
					// A new attack is chosen only when none is running. During an attack, the else
					// below just applies the (0, -1, 0) vector.
					if ((entity instanceof ObsidiangolemEntity golem
							? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_animationid)
							: 0) == 0) {
						// Clears DATA_tick so the next attack counts from 0.
						if (entity instanceof ObsidiangolemEntity _datEntSet)
							_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_tick, 0);
						// Faces the target's coordinates on every idle call.
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_()));
						// The target was checked non-null above, so the -1 fallback is never used
						// here. Above distance 7, the golem is sent toward the target with 0.8.
						if ((((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)) != null
								? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)
								: -1) > 7) {
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26519_((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_(), 0.8);
						} else if ((((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)) != null
								? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)
								: -1) <= 7) {
							// Stops m_21573_, applies the (0, -1, 0) vector, then starts an
							// attack.
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26573_();
							entity.m_20256_(new Vec3(0, -1, 0));
							if (entity instanceof ObsidiangolemEntity _datEntSet)
								_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_animationid, Mth.m_216271_(RandomSource.m_216327_(), 1, 7));
						}
					} else {
						entity.m_20256_(new Vec3(0, -1, 0));
					}
				} else {
					entity.m_20256_(new Vec3(0, -1, 0));
				}
			}
			// The attack branches are separate ifs, but each tests a different DATA_animationid
			// value, and a branch that resets to 0 matches none after it. Attack 1 reapplies the
			// (0, -1, 0) vector and the animation on every call of the attack.
			if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_animationid) : 0) == 1) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof ObsidiangolemEntity _ent)
					_ent.setAnimation("attack1");
				// Fires once per attack, because DATA_tick rises by one per call and equals 11
				// only once.
				if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_tick) : 0) == 11) {
					// The !m_5776_ side uses m_5594_ with a null first argument, and the other
					// side uses m_7785_. Both pass the same sound, 100 and 1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					// The attack logic runs after the sound, at the same tick.
					ObsidiangolemattackProcedure.execute(world, x, y, z, entity);
				}
				// Counting from the pick at tick 0, attack 1 hits on the 11th call after it and
				// resets on the 20th. After the reset, the next idle call can choose again.
				if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof ObsidiangolemEntity _datEntSet)
						_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_animationid, 0);
					if (entity instanceof ObsidiangolemEntity _datEntSet)
						_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_tick, 0);
					if (entity instanceof ObsidiangolemEntity _ent)
						_ent.setAnimation("empty");
				}
			}
			// Attack 2 uses the same timing as attack 1: a hit at 11 and an end at 20.
			if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_animationid) : 0) == 2) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof ObsidiangolemEntity _ent)
					_ent.setAnimation("attack2");
				if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_tick) : 0) == 11) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					ObsidiangolemattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof ObsidiangolemEntity _datEntSet)
						_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_animationid, 0);
					if (entity instanceof ObsidiangolemEntity _datEntSet)
						_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_tick, 0);
					if (entity instanceof ObsidiangolemEntity _ent)
						_ent.setAnimation("empty");
				}
			}
			// Attack 3 uses the same timing as attack 1: a hit at 11 and an end at 20.
			if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_animationid) : 0) == 3) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof ObsidiangolemEntity _ent)
					_ent.setAnimation("attack3");
				if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_tick) : 0) == 11) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					ObsidiangolemattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof ObsidiangolemEntity _datEntSet)
						_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_animationid, 0);
					if (entity instanceof ObsidiangolemEntity _datEntSet)
						_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_tick, 0);
					if (entity instanceof ObsidiangolemEntity _ent)
						_ent.setAnimation("empty");
				}
			}
			// Attack 4 uses the same timing as attack 1: a hit at 11 and an end at 20.
			if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_animationid) : 0) == 4) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof ObsidiangolemEntity _ent)
					_ent.setAnimation("attack4");
				if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_tick) : 0) == 11) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					ObsidiangolemattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof ObsidiangolemEntity _datEntSet)
						_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_animationid, 0);
					if (entity instanceof ObsidiangolemEntity _datEntSet)
						_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_tick, 0);
					if (entity instanceof ObsidiangolemEntity _ent)
						_ent.setAnimation("empty");
				}
			}
			// Attacks 5 and 6 hit one call later, at DATA_tick 12, and still end at 20.
			if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_animationid) : 0) == 5) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof ObsidiangolemEntity _ent)
					_ent.setAnimation("attack5");
				if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_tick) : 0) == 12) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					ObsidiangolemattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof ObsidiangolemEntity _datEntSet)
						_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_animationid, 0);
					if (entity instanceof ObsidiangolemEntity _datEntSet)
						_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_tick, 0);
					if (entity instanceof ObsidiangolemEntity _ent)
						_ent.setAnimation("empty");
				}
			}
			// Attack 6 uses the same timing as attack 5: a hit at 12 and an end at 20.
			if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_animationid) : 0) == 6) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof ObsidiangolemEntity _ent)
					_ent.setAnimation("attack6");
				if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_tick) : 0) == 12) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					ObsidiangolemattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof ObsidiangolemEntity _datEntSet)
						_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_animationid, 0);
					if (entity instanceof ObsidiangolemEntity _datEntSet)
						_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_tick, 0);
					if (entity instanceof ObsidiangolemEntity _ent)
						_ent.setAnimation("empty");
				}
			}
			// Attack 7 is the longest: it hits at 14, adds particles and camera shake, and ends at
			// 25.
			if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_animationid) : 0) == 7) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof ObsidiangolemEntity _ent)
					_ent.setAnimation("attack7");
				if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_tick) : 0) == 14) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					ObsidiangolemattackProcedure.execute(world, x, y, z, entity);
					// The particles are centred on x, y, z, after the attack logic has run.
					CircleparticleProcedure.execute(world, x, y, z);
					{
						final Vec3 _center = new Vec3(x, y, z);
						// The box grown by 30 is a 60-wide cube. Only Player entities in it get
						// camerashake 1.25, synced to each; the sort does not change the outcome.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 1.25;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
				// The end of attack 7 zeroes camerashake for every entity in m_6907_ that has the
				// capability, as ClearCameraShakeProcedure does, not just the players shaken at
				// tick 14. The shake therefore lasts 11 calls, from tick 14 to tick 25.
				if ((entity instanceof ObsidiangolemEntity golem ? golem.m_20088_().m_135370_(ObsidiangolemEntity.DATA_tick) : 0) >= 25) {
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						{
							double _setval = 0;
							entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.camerashake = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
					// Resets the same two values as the other attacks, so the golem returns to the
					// idle path on the next call.
					if (entity instanceof ObsidiangolemEntity _datEntSet)
						_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_animationid, 0);
					if (entity instanceof ObsidiangolemEntity _datEntSet)
						_datEntSet.m_20088_().m_135381_(ObsidiangolemEntity.DATA_tick, 0);
					if (entity instanceof ObsidiangolemEntity _ent)
						_ent.setAnimation("empty");
				}
			}
		} else {
			// Reached when m_21223_ is at or below zero or the entity is not living. The animation
			// becomes "empty" and m_21153_(0) is applied on every such call, while
			// DATA_animationid and DATA_tick keep their values.
			if (entity instanceof ObsidiangolemEntity _ent)
				_ent.setAnimation("empty");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(0);
		}
	}
}
