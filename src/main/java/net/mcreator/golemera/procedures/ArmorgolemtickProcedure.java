/*
 * Runs one step of the armor golem's behaviour, keeping its attack state in two entity data
 * fields: DATA_animationid (0 when idle, 1 to 7 for an attack) and DATA_tick (calls since the
 * attack was chosen). While idle and holding an m_5448_ target, the golem either moves toward a
 * target more than 7 away or, within 7, stops and rolls a random attack id. Each attack branch
 * sets its animation, plays a sound and calls ArmorgolemattackProcedure at a fixed tick, then
 * returns to idle at tick 20 (25 for id 7). DATA_tick advances by one per call, so all timings
 * count calls of execute, and the caller's x, y, z are used for sound, particles and the area
 * search.
 */
package net.mcreator.golemera.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.golemera.entity.ArmorgolemEntity;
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

public class ArmorgolemtickProcedure {
	/**
	 * Meant to be called repeatedly for the same entity; a null entity returns at once, and x, y,
	 * z are used as passed in rather than read from the entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Gate on m_21223_: an entity that is not a LivingEntity reads -1 and goes to the else
		// branch, as does any value of 0 or below.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// DATA_tick advances only while an attack id is set, so inside an attack branch it
			// counts calls since the id was chosen; while idle it is left alone and cleared when
			// the golem next faces a target.
			if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_animationid) : 0) != 0) {
				if (entity instanceof ArmorgolemEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_tick, (int) ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_tick) : 0) + 1));
			}
			// Adds 0.05 through m_21153_ to the value m_21223_ reports, on every call that passes
			// the gate, e.g. 20 calls add 1.0.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.05));
			// When m_20160_ is true, target tracking and attack selection are skipped, but an
			// attack already under way still plays out in the id branches below.
			if (!entity.m_20160_()) {
				// Both sides of this test come down to the Mob's m_5448_, so the branch needs a
				// Mob with a non-null m_5448_; the unguarded casts and calls inside rely on that.
				if ((entity instanceof Mob _ent && _ent.m_5448_() != null ? (entity instanceof Mob _entity ? _entity.m_5448_() : null) : null) != null) {
					// Id 0 means no attack is running; only then is a new one picked, so a running
					// attack is never replaced by a fresh choice.
					if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_animationid) : 0) == 0) {
						if (entity instanceof ArmorgolemEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_tick, 0);
						// Turns the eyes anchor toward the target's current coordinates before
						// deciding whether to approach or attack.
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
						// A distance above 7 means approach; the -1 fallback cannot occur here
						// because the target was checked non-null above.
						if ((((entity instanceof Mob _ent && _ent.m_5448_() != null ? (entity instanceof Mob _entity ? _entity.m_5448_() : null) : null) != null ? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null) : -1) > 7)) {
							if (entity instanceof Mob _entity) {
								// Sends the navigation from m_21573_ toward the target's current
								// coordinates with speed factor 0.8, repeated on each idle call so
								// the path follows a moving target.
								_entity.m_21573_().m_26519_((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_(), 0.8);
							}
						} else if ((((entity instanceof Mob _ent && _ent.m_5448_() != null ? (entity instanceof Mob _entity ? _entity.m_5448_() : null) : null) != null ? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null) : -1) <= 7)) {
							if (entity instanceof Mob _entity) {
								// Within 7 the path from m_21573_ is stopped with m_26573_ so the
								// golem stays put while it attacks.
								_entity.m_21573_().m_26573_();
							}
							// Writes the fixed (0, -1, 0) vector through m_20256_, the same value
							// written whenever the golem is not walking toward its target.
							entity.m_20256_(new Vec3(0, (-1), 0));
							// Picks a random id from 1 to 7, and each value has a branch below;
							// that branch runs in this same call with DATA_tick still 0, so e.g.
							// id 1 hits on the 11th following call and ends on the 20th.
							if (entity instanceof ArmorgolemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_animationid, Mth.m_216271_(RandomSource.m_216327_(), 1, 7));
						}
					} else {
						// An attack is running, so the same fixed vector is written instead of
						// moving toward the target.
						entity.m_20256_(new Vec3(0, (-1), 0));
					}
				} else {
					// No m_5448_ target: the same fixed vector is written on each call.
					entity.m_20256_(new Vec3(0, (-1), 0));
				}
			}
			// Ids 1 to 4 share one timing, a hit at tick 11 and an end at tick 20; each branch
			// reads the id afresh and only one id matches, so at most one branch acts per call.
			if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_animationid) : 0) == 1) {
				entity.m_20256_(new Vec3(0, (-1), 0));
				if (entity instanceof ArmorgolemEntity animatable)
					animatable.setAnimation("attack1");
				// An equality test fires once per attack, because DATA_tick rises by exactly one
				// per call.
				if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_tick) : 0) == 11) {
					// m_5776_ picks which of the two play calls is used; a world that is not a
					// Level gets no sound, but the attack procedure below still runs.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL,
									100, 1, false);
						}
					}
					// The hit itself is handed to ArmorgolemattackProcedure with the same x, y, z
					// and entity.
					ArmorgolemattackProcedure.execute(world, x, y, z, entity);
				}
				// Uses >= so any count at or past 20 ends the attack; clearing id and tick returns
				// the golem to the idle path, which picks again on a later call if the target is
				// within 7.
				if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof ArmorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_animationid, 0);
					if (entity instanceof ArmorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_tick, 0);
					if (entity instanceof ArmorgolemEntity animatable)
						animatable.setAnimation("empty");
				}
			}
			// Attack 2, with the same 11/20 timing as attack 1.
			if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_animationid) : 0) == 2) {
				entity.m_20256_(new Vec3(0, (-1), 0));
				if (entity instanceof ArmorgolemEntity animatable)
					animatable.setAnimation("attack2");
				if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_tick) : 0) == 11) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL,
									100, 1, false);
						}
					}
					ArmorgolemattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof ArmorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_animationid, 0);
					if (entity instanceof ArmorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_tick, 0);
					if (entity instanceof ArmorgolemEntity animatable)
						animatable.setAnimation("empty");
				}
			}
			// Attack 3, with the same 11/20 timing.
			if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_animationid) : 0) == 3) {
				entity.m_20256_(new Vec3(0, (-1), 0));
				if (entity instanceof ArmorgolemEntity animatable)
					animatable.setAnimation("attack3");
				if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_tick) : 0) == 11) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL,
									100, 1, false);
						}
					}
					ArmorgolemattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof ArmorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_animationid, 0);
					if (entity instanceof ArmorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_tick, 0);
					if (entity instanceof ArmorgolemEntity animatable)
						animatable.setAnimation("empty");
				}
			}
			// Attack 4, with the same 11/20 timing.
			if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_animationid) : 0) == 4) {
				entity.m_20256_(new Vec3(0, (-1), 0));
				if (entity instanceof ArmorgolemEntity animatable)
					animatable.setAnimation("attack4");
				if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_tick) : 0) == 11) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL,
									100, 1, false);
						}
					}
					ArmorgolemattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof ArmorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_animationid, 0);
					if (entity instanceof ArmorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_tick, 0);
					if (entity instanceof ArmorgolemEntity animatable)
						animatable.setAnimation("empty");
				}
			}
			// Attack 5 hits one call later, at tick 12, and still ends at tick 20.
			if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_animationid) : 0) == 5) {
				entity.m_20256_(new Vec3(0, (-1), 0));
				if (entity instanceof ArmorgolemEntity animatable)
					animatable.setAnimation("attack5");
				if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_tick) : 0) == 12) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL,
									100, 1, false);
						}
					}
					ArmorgolemattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof ArmorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_animationid, 0);
					if (entity instanceof ArmorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_tick, 0);
					if (entity instanceof ArmorgolemEntity animatable)
						animatable.setAnimation("empty");
				}
			}
			// Attack 6 shares attack 5's timing: hit at tick 12, end at tick 20.
			if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_animationid) : 0) == 6) {
				entity.m_20256_(new Vec3(0, (-1), 0));
				if (entity instanceof ArmorgolemEntity animatable)
					animatable.setAnimation("attack6");
				if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_tick) : 0) == 12) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL,
									100, 1, false);
						}
					}
					ArmorgolemattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_tick) : 0) >= 20) {
					if (entity instanceof ArmorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_animationid, 0);
					if (entity instanceof ArmorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_tick, 0);
					if (entity instanceof ArmorgolemEntity animatable)
						animatable.setAnimation("empty");
				}
			}
			// Attack 7 hits at tick 14, sets camerashake on nearby players and lasts until tick
			// 25.
			if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_animationid) : 0) == 7) {
				entity.m_20256_(new Vec3(0, (-1), 0));
				if (entity instanceof ArmorgolemEntity animatable)
					animatable.setAnimation("attack7");
				if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_tick) : 0) == 14) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:biggolemattack")), SoundSource.NEUTRAL,
									100, 1, false);
						}
					}
					// The attack procedure runs twice in this call, so whatever it applies happens
					// two times at tick 14.
					ArmorgolemattackProcedure.execute(world, x, y, z, entity);
					ArmorgolemattackProcedure.execute(world, x, y, z, entity);
					// Particles are centred on the passed x, y, z, not on the target.
					CircleparticleProcedure.execute(world, x, y, z);
					{
						final Vec3 _center = new Vec3(x, y, z);
						// A zero-size box at the centre grown by 30 in each direction, so 60 wide;
						// the predicate accepts every entity, and sorting by squared distance only
						// orders the list, nearest first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only players get the shake; other entities found in the box are
							// ignored.
							if (entityiterator instanceof Player) {
								{
									// Sets camerashake to 1.25 and syncs it to that player;
									// entities without the capability are skipped by ifPresent.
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
				// The shake set at tick 14 is cleared here at tick 25, together with the usual
				// reset.
				if ((entity instanceof ArmorgolemEntity armorgolem ? armorgolem.m_20088_().m_135370_(ArmorgolemEntity.DATA_tick) : 0) >= 25) {
					// Clears camerashake for every entity in the m_6907_ list, not only those
					// found in the 30 box, looping over a copied list.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						{
							double _setval = 0.0;
							entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.camerashake = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
					// Same reset of id, tick and animation as the other attacks, done after the
					// shake is cleared.
					if (entity instanceof ArmorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_animationid, 0);
					if (entity instanceof ArmorgolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ArmorgolemEntity.DATA_tick, 0);
					if (entity instanceof ArmorgolemEntity animatable)
						animatable.setAnimation("empty");
				}
			}
		} else {
			// When the gate fails, each call sets the empty animation and writes 0 through
			// m_21153_ for a LivingEntity, so a value at or below 0 is held at 0.
			if (entity instanceof ArmorgolemEntity animatable)
				animatable.setAnimation("empty");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(0);
		}
	}
}
