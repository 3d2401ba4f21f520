/*
 * Runs a small attack state machine for one entity, driven by two synched values on
 * TheheadofsteelEntity: DATA_animationid and DATA_tick. While the entity's m_21223_() value is
 * above zero, each call raises that value by 0.05 and may reapply a status effect. When the entity
 * is idle and has an m_5448_() entity, it either passes that entity's coordinates to
 * m_21573_().m_26519_ or, when m_20270_ is 8 or less, picks an attack id from 1 to 7. Each id has
 * its own block that sets an animation, plays a sound and calls a damage procedure at a fixed
 * tick, then returns to idle once DATA_tick reaches 25. Ids 3, 4 and 7 also set camerashake on
 * nearby players and clear it for every player when they end.
 */
package net.mcreator.golemera.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.golemera.entity.TheheadofsteelEntity;
import net.mcreator.golemera.network.GolemeraModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * No state is kept between calls, so all progress between calls lives in the entity's
 * DATA_animationid and DATA_tick values.
 */
public class TheHeadofSteelTickProcedure {
	/**
	 * x, y and z come from the caller and are not read from the entity; they are used only as the
	 * sound position and as the centre of the player search.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any state is read or written.
		if (entity == null)
			return;
		// An entity that is not a LivingEntity reads as -1 here, so it always takes the else
		// branch at the bottom; a value of exactly 0 goes there too.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// DATA_tick only advances while an attack id is set, and 0 means idle. This runs
			// before an id is chosen further down, so the call that picks an id leaves DATA_tick
			// at 0 and the next call makes it 1; tick 12 is therefore reached 12 calls after the
			// pick.
			if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_animationid)) : 0) != 0) {
				if (entity instanceof TheheadofsteelEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_tick, (entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_tick)) : 0) + 1);
			}
			// Adds 0.05 to the current m_21223_() value on every call in this branch, so 20 calls
			// add 1.0.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.05));
			// Skipped when m_5776_() is true on the entity's level. Otherwise a new
			// MobEffects.f_19606_ instance with duration 40 and amplifier 1 is applied on each
			// call, so it keeps being renewed while this branch runs.
			if (entity instanceof LivingEntity _livingEntity100 && !_livingEntity100.m_9236_().m_5776_())
				_livingEntity100.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 1));
			// Target handling is skipped while m_20160_() is true. The attack blocks below sit
			// outside this check, so an attack already in progress keeps counting and finishes.
			if (!entity.m_20160_()) {
				// With no m_5448_() entity, only the (0, -1, 0) vector in the outer else is set.
				// An attack in progress still plays out below, because DATA_tick keeps counting.
				if ((entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null) != null) {
					// New decisions are made only while idle; while an id is set, the else branch
					// just sets the (0, -1, 0) vector and the matching attack block does the rest.
					if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_animationid)) : 0) == 0) {
						// Resetting DATA_tick on each idle call makes every new attack start its
						// count from 0, whatever value was left over.
						if (entity instanceof TheheadofsteelEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_tick, 0);
						// m_5448_() is called again for each coordinate, which relies on it still
						// being non-null after the check above.
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_20189_()));
						// The -1 fallback cannot apply here because the target was already
						// checked. A value above 8 leads to m_26519_ with a final argument of 1
						// instead of starting an attack.
						if (((entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null) != null
								? entity.m_20270_(entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null)
								: -1) > 8) {
							if (entity instanceof Mob _entity) {
								// The target's current x, y and z are passed on every call, so
								// they are refreshed until the value drops to 8 or less.
								_entity.m_21573_().m_26519_((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20189_(), 1);
							}
						} else {
							// This repeated test is always true in the else branch, because the
							// value is not above 8 and the target is non-null; a value of exactly
							// 8.0 lands here.
							if (((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null) != null
									? entity.m_20270_(entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null)
									: -1) <= 8) {
								if (entity instanceof Mob _entity)
									_entity.m_21573_().m_26573_();
								// The same (0, -1, 0) vector is also set at the start of every
								// attack block, so it is repeated on each call while an attack
								// runs.
								entity.m_20256_(new Vec3(0, -1, 0));
								// Mth.m_216271_ is given bounds 1 and 7 and a new RandomSource.
								// Ids 1 through 7 each have a block below, and that block runs
								// later in this same call, so its animation starts at once with
								// DATA_tick at 0.
								if (entity instanceof TheheadofsteelEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_animationid, Mth.m_216271_(RandomSource.m_216327_(), 1, 7));
							}
						}
					} else {
						entity.m_20256_(new Vec3(0, -1, 0));
					}
				} else {
					entity.m_20256_(new Vec3(0, -1, 0));
				}
			}
			// Ids 1, 2, 5 and 6 share one shape: set the animation on each call, fire the sound
			// and TheHeadofSteelattack1Procedure when DATA_tick is 12, and reset to idle at 25.
			// Each block tests a different id, and a block that finishes sets the id to 0, so at
			// most one attack block runs per call.
			if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_animationid)) : 0) == 1) {
				entity.m_20256_(new Vec3(0, -1, 0));
				// The name is set again on each call of the attack. The "empty" name set at reset
				// stays until a new id is chosen, because idle calls set no animation.
				if (entity instanceof TheheadofsteelEntity) {
					((TheheadofsteelEntity) entity).setAnimation("attack1");
				}
				// This is an exact equality test, so the hit fires once per attack; with DATA_tick
				// counting up by one per call from 0, it comes 12 calls after the id was picked.
				if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_tick)) : 0) == 12) {
					// When m_5776_() is false, the sound goes through m_5594_ with a null player
					// at the block position of x, y, z. Otherwise it goes through m_7785_ at the
					// exact coordinates. Both use SoundSource.NEUTRAL and the arguments 100 and 1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					// Runs after the sound and receives the same world, x, y, z and entity as this
					// call.
					TheHeadofSteelattack1Procedure.execute(world, x, y, z, entity);
				}
				// This test uses >= rather than ==, so a DATA_tick that has passed 25 still ends
				// the attack; a count of 26 resets on that call just as 25 would.
				if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_tick)) : 0) >= 25) {
					// Both the id and the tick go back to 0, so on the next call the id-0 checks
					// above treat the entity as idle and may start another attack at once if the
					// value is 8 or less.
					if (entity instanceof TheheadofsteelEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_animationid, 0);
					if (entity instanceof TheheadofsteelEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_tick, 0);
					if (entity instanceof TheheadofsteelEntity) {
						((TheheadofsteelEntity) entity).setAnimation("empty");
					}
				}
			}
			// Follows the id 1 flow with the "attack2" animation and the same
			// TheHeadofSteelattack1Procedure at tick 12.
			if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_animationid)) : 0) == 2) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof TheheadofsteelEntity) {
					((TheheadofsteelEntity) entity).setAnimation("attack2");
				}
				if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_tick)) : 0) == 12) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					TheHeadofSteelattack1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_tick)) : 0) >= 25) {
					if (entity instanceof TheheadofsteelEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_animationid, 0);
					if (entity instanceof TheheadofsteelEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_tick, 0);
					if (entity instanceof TheheadofsteelEntity) {
						((TheheadofsteelEntity) entity).setAnimation("empty");
					}
				}
			}
			// Ids 3, 4 and 7 differ from the others: their hit comes at DATA_tick 13 rather than
			// 12, they call TheHeadofattack2Procedure and CircleparticleProcedure, and they set
			// camerashake on players near x, y, z.
			if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_animationid)) : 0) == 3) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof TheheadofsteelEntity) {
					((TheheadofsteelEntity) entity).setAnimation("attack3");
				}
				if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_tick)) : 0) == 13) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					// Both procedures run before camerashake is set, and both use this call's x,
					// y, z.
					TheHeadofattack2Procedure.execute(world, x, y, z, entity);
					CircleparticleProcedure.execute(world, x, y, z);
					{
						// The search box starts as the single point (x, y, z) and is widened by
						// m_82400_(30). The filter accepts every entity, and only Player instances
						// are used below.
						final Vec3 _center = new Vec3(x, y, z);
						// The list is sorted by m_20238_ to the centre, but every player in it
						// gets the same value, so the order does not change the result.
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 2.5;
									// Entities without PLAYER_VARIABLES_CAPABILITY are skipped by
									// ifPresent. For the rest, camerashake becomes 2.5 and is then
									// passed straight to syncPlayerVariables.
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
				// The clear covers every entity in world.m_6907_(), not just those inside the 30
				// box, so a player who left the box after the hit is still reset to 0.
				if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_tick)) : 0) >= 25) {
					{
						// The loop iterates a copy of the m_6907_() list, so changes to that list
						// during the loop cannot disturb it.
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							double _setval = 0;
							entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.camerashake = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
					// The shake is cleared before the id and tick are reset, and all three happen
					// on the same call.
					if (entity instanceof TheheadofsteelEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_animationid, 0);
					if (entity instanceof TheheadofsteelEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_tick, 0);
					if (entity instanceof TheheadofsteelEntity) {
						((TheheadofsteelEntity) entity).setAnimation("empty");
					}
				}
			}
			// Id 4 matches id 3 except for the "attack4" animation: the hit comes at DATA_tick 13
			// and the shake is cleared for all at 25.
			if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_animationid)) : 0) == 4) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof TheheadofsteelEntity) {
					((TheheadofsteelEntity) entity).setAnimation("attack4");
				}
				if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_tick)) : 0) == 13) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					TheHeadofattack2Procedure.execute(world, x, y, z, entity);
					CircleparticleProcedure.execute(world, x, y, z);
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 2.5;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
				// This clear is not limited to the players this attack shook; every capability
				// holder from m_6907_() gets 0.
				if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_tick)) : 0) >= 25) {
					{
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							double _setval = 0;
							entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.camerashake = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
					if (entity instanceof TheheadofsteelEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_animationid, 0);
					if (entity instanceof TheheadofsteelEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_tick, 0);
					if (entity instanceof TheheadofsteelEntity) {
						((TheheadofsteelEntity) entity).setAnimation("empty");
					}
				}
			}
			// Id 5 repeats the id 1 pattern with "attack5": the hit comes at tick 12 through
			// TheHeadofSteelattack1Procedure, with no camerashake.
			if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_animationid)) : 0) == 5) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof TheheadofsteelEntity) {
					((TheheadofsteelEntity) entity).setAnimation("attack5");
				}
				if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_tick)) : 0) == 12) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					TheHeadofSteelattack1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_tick)) : 0) >= 25) {
					if (entity instanceof TheheadofsteelEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_animationid, 0);
					if (entity instanceof TheheadofsteelEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_tick, 0);
					if (entity instanceof TheheadofsteelEntity) {
						((TheheadofsteelEntity) entity).setAnimation("empty");
					}
				}
			}
			// Id 6 also follows the id 1 pattern, with "attack6" and no camerashake.
			if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_animationid)) : 0) == 6) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof TheheadofsteelEntity) {
					((TheheadofsteelEntity) entity).setAnimation("attack6");
				}
				if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_tick)) : 0) == 12) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					TheHeadofSteelattack1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_tick)) : 0) >= 25) {
					if (entity instanceof TheheadofsteelEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_animationid, 0);
					if (entity instanceof TheheadofsteelEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_tick, 0);
					if (entity instanceof TheheadofsteelEntity) {
						((TheheadofsteelEntity) entity).setAnimation("empty");
					}
				}
			}
			// Id 7, the highest value the random pick can return, uses the shake pattern of ids 3
			// and 4 with "attack7".
			if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_animationid)) : 0) == 7) {
				entity.m_20256_(new Vec3(0, -1, 0));
				if (entity instanceof TheheadofsteelEntity) {
					((TheheadofsteelEntity) entity).setAnimation("attack7");
				}
				if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_tick)) : 0) == 13) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:ironcolossusattack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					TheHeadofattack2Procedure.execute(world, x, y, z, entity);
					CircleparticleProcedure.execute(world, x, y, z);
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								{
									double _setval = 2.5;
									entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camerashake = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
				// The attack ends 25 calls after the pick, so the 2.5 camerashake set at tick 13
				// lasts 12 calls unless something else changes it.
				if ((entity instanceof TheheadofsteelEntity ? (entity.m_20088_().m_135370_(TheheadofsteelEntity.DATA_tick)) : 0) >= 25) {
					{
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							double _setval = 0;
							entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.camerashake = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
					if (entity instanceof TheheadofsteelEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_animationid, 0);
					if (entity instanceof TheheadofsteelEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_tick, 0);
					if (entity instanceof TheheadofsteelEntity) {
						((TheheadofsteelEntity) entity).setAnimation("empty");
					}
				}
			}
		} else {
			// Reached when the m_21223_() value is 0 or less, or when the entity is not a
			// LivingEntity. The animation name is reset, but DATA_animationid and DATA_tick are
			// left as they are.
			if (entity instanceof TheheadofsteelEntity) {
				((TheheadofsteelEntity) entity).setAnimation("empty");
			}
			// For a LivingEntity with a negative value, this sets the value back to exactly 0;
			// entities that are not living are left unchanged.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(0);
		}
	}
}
