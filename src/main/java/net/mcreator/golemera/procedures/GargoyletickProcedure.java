/*
 * Runs a per-call behaviour state machine for a GargoyleEntity, driven by two synced entity-data
 * values. DATA_animationid selects the running attack, with 0 meaning idle, and DATA_tick counts
 * calls since that attack began. execute first advances the counter and regenerates health. While
 * the mob has a target, it either steers the mob and picks a new attack when idle, or keeps
 * steering it during an attack. A chain of independent if blocks then fires each attack's
 * keyframes at fixed counter values (sounds, GargoyleattackProcedure calls, area damage or falling
 * projectiles) and finally resets both values and the animation to "empty". The counter is zeroed
 * when an attack is picked and incremented before the keyframe checks on each later call, so a
 * keyframe at tick 9 fires on the ninth call after selection.
 */
package net.mcreator.golemera.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.golemera.Golemss;
import net.mcreator.golemera.entity.BigFireballEntity;
import net.mcreator.golemera.entity.GargoyleEntity;
import net.mcreator.golemera.entity.MeteoriteEntity;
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
 * Holds only the static execute entry point and keeps no state of its own, so all progress between
 * calls lives in the entity's synced data.
 */
public class GargoyletickProcedure {
	/**
	 * Expects repeated calls for the same entity, with x, y, z at its position: sounds and
	 * projectile spawn points use these arguments, while steering uses the entity's own
	 * coordinates. A null entity returns at once. An entity that is not a LivingEntity reads
	 * health -1 and falls to the final else branch, where neither cast applies, so nothing
	 * changes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Live branch: any health above 0. Zero or negative health goes to the final else branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// The counter advances only while an attack is active. When idle it stays where the
			// last reset left it, and the idle branch zeroes it again before choosing an attack.
			if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_animationid) : 0) != 0) {
				if (entity instanceof GargoyleEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_tick, (entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) + 1);
			}
			// Regenerates 0.05 health per call, so 20 calls restore 1.0. setHealth clamps to the
			// maximum health, so a full-health mob stays full.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.05));
			// With a target, the mob either chooses movement and an attack (idle) or keeps
			// steering (attacking). Without one, the else branch overrides velocity on each call.
			// Every target lookup below reads the target again, and the -1 distance fallbacks are
			// never reached inside this branch.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				// Idle: zero the counter so the attack chosen below starts counting from 0.
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_animationid) : 0) == 0) {
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_tick, 0);
					// Non-golden types use a 5-block range and a choice among several attacks;
					// golden types use a 15-block range and only attack 4. The direct cast
					// requires a GargoyleEntity, so any other Mob with a target would throw
					// ClassCastException here.
					if (!(((GargoyleEntity) entity).getGargoyleType() == GargoyleEntity.GargoyleType.GOLDEN)) {
						// Farther than 5 blocks: face the target and fly toward it instead of
						// starting an attack.
						if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null) : -1) > 5) {
							// The look point is the target's feet plus two thirds of its
							// bounding-box height (height / 1.5).
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() + (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20206_() / 1.5,
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
							// Velocity is the offset to a point 2 blocks above the target's feet,
							// divided by the distance and scaled by 0.3. Example: a target 10
							// blocks east on the same level gives (10/10*0.3, 2/10*0.3, 0) = (0.3,
							// 0.06, 0). The distance is over 5 here, so the divisor stays well
							// away from zero.
							entity.m_20256_(new Vec3(((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_() - entity.m_20185_())
									/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null) : -1) * 0.3,
									(((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() + 2) - entity.m_20186_()) / ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
											? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null)
											: -1) * 0.3,
									((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_() - entity.m_20189_())
											/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null) : -1) * 0.3));
						} else if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null) : -1) <= 5) {
							// Within 5 blocks: face the target, zero velocity and stop
							// pathfinding, so the attack plays from a fixed spot.
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() + (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20206_() / 1.5,
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
							entity.m_20256_(new Vec3(0, 0, 0));
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26573_();
							// Netherite, bedrock and obsidian pick a random melee attack 1 to 3
							// about 80 percent of the time, otherwise the meteorite attack 5.
							if (((((GargoyleEntity) entity).getGargoyleType() == GargoyleEntity.GargoyleType.NETHERITE
									|| ((GargoyleEntity) entity).getGargoyleType() == GargoyleEntity.GargoyleType.BEDROCK) || ((GargoyleEntity) entity).getGargoyleType() == GargoyleEntity.GargoyleType.OBSIDIAN)) {
								// Mth.nextInt with bounds 1 and 3 is inclusive, so ids 1, 2 and 3
								// are each possible. Math.random stays below 1, so the else needs
								// a draw above 0.8.
								if (Math.random() <= 0.8) {
									if (entity instanceof GargoyleEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_animationid, Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
								} else {
									if (entity instanceof GargoyleEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_animationid, 5);
								}
							} else if (((GargoyleEntity) entity).getGargoyleType() == GargoyleEntity.GargoyleType.NETHERBRICK) {
								// The comparison is reversed from the netherite case: a draw of
								// 0.8 or more (about 20 percent) picks melee, and anything lower
								// picks the fireball attack 6.
								if (Math.random() >= 0.8) {
									if (entity instanceof GargoyleEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_animationid, Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
								} else {
									if (entity instanceof GargoyleEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_animationid, 6);
								}
							} else {
								// Every other non-golden type uses only the three melee attacks.
								if (entity instanceof GargoyleEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_animationid, Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
							}
						}
					} else {
						// Golden: approach while farther than 15 blocks, otherwise hold position
						// and start attack 4. Here it looks at the target's feet, not at the
						// raised point used elsewhere.
						if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null) : -1) > 15) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
							// Same 0.3-scaled direction as the non-golden approach, but aimed at
							// the feet with no 2-block lift. A target 20 blocks north on the same
							// level gives (0, 0, -0.3).
							entity.m_20256_(new Vec3(((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_() - entity.m_20185_())
									/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null) : -1) * 0.3,
									((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() - entity.m_20186_())
											/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null) : -1) * 0.3,
									((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_() - entity.m_20189_())
											/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null) : -1) * 0.3));
						} else if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null) : -1) <= 15) {
							// Within 15 blocks: stop moving and pathfinding and set attack 4. Its
							// first keyframe needs the counter at 1, which it reaches on the next
							// call.
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
							entity.m_20256_(new Vec3(0, 0, 0));
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26573_();
							// Attack 4 is the only attack a golden type starts.
							if (entity instanceof GargoyleEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_animationid, 4);
						}
					}
				} else {
					// While attacking, golden types keep moving on each call toward a point 5
					// blocks above the target's raised look point, at 0.4 of the offset divided by
					// distance, so they hover above the target during the beam.
					if (((GargoyleEntity) entity).getGargoyleType() == GargoyleEntity.GargoyleType.GOLDEN) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() + (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20206_() / 1.5,
								(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
						// Example: a target 8 blocks east, 2 tall, both at y 64. The look point is
						// 64 + 2/1.5 ≈ 65.33, so the aim y is ≈ 70.33, and velocity ≈ (8/8*0.4,
						// 6.33/8*0.4, 0) ≈ (0.4, 0.32, 0).
						entity.m_20256_(new Vec3(((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_() - entity.m_20185_())
								/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null) : -1) * 0.4,
								((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() + (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20206_() / 1.5 + 5
										- entity.m_20186_())
										/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
												? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null)
												: -1) * 0.4,
								((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_() - entity.m_20189_())
										/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null) : -1) * 0.4));
					} else {
						// Other types drift toward the target during an attack only while less
						// than 3 blocks above its feet. At 3 or more, their velocity is left as it
						// was.
						if (entity.m_20186_() - (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() < 3) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() + (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20206_() / 1.5,
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
							// Same shape as the idle approach, but at 0.35. A target 7 blocks west
							// on the same level gives (-0.35, 2/7*0.35 = 0.1, 0).
							entity.m_20256_(new Vec3(((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_() - entity.m_20185_())
									/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null) : -1) * 0.35,
									(((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() + 2) - entity.m_20186_()) / ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
											? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null)
											: -1) * 0.35,
									((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_() - entity.m_20189_())
											/ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null) : -1) * 0.35));
						}
					}
				}
			} else {
				// No target: velocity is replaced on each call with a slow downward drift of 0.1.
				entity.m_20256_(new Vec3(0, -0.1, 0));
			}
			// Attack 1: one hit at counter 9, then back to idle at 15. The attack blocks are
			// separate ifs, so a block that resets the id to 0 stops later blocks from running in
			// the same call.
			if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_animationid) : 0) == 1) {
				if (entity instanceof GargoyleEntity _datEntSetS)
					_datEntSetS.setAnimation("attack1");
				// Because the counter first reaches 1 on the call after selection, this hit lands
				// nine calls after the attack was chosen.
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) == 9) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// On the server the sound goes to nearby players with no player
							// excluded; on the client it plays locally. A volume of 100 widens the
							// hearing range far beyond a normal sound.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					// The hit itself is delegated to GargoyleattackProcedure, with the same world,
					// position and entity.
					GargoyleattackProcedure.execute(world, x, y, z, entity);
				}
				// Once the counter reaches 15, the id and counter return to 0 and the animation to
				// "empty", so the next call with a target in range picks a new attack.
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) >= 15) {
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_animationid, 0);
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_tick, 0);
					if (entity instanceof GargoyleEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Attack 2 plays the "attack2" animation with hits at counters 15 and 20 and ends at
			// 34.
			if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_animationid) : 0) == 2) {
				if (entity instanceof GargoyleEntity _datEntSetS)
					_datEntSetS.setAnimation("attack2");
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) == 15) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					GargoyleattackProcedure.execute(world, x, y, z, entity);
				}
				// Second hit, five calls after the first, using the same sound and attack call.
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) == 20) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					GargoyleattackProcedure.execute(world, x, y, z, entity);
				}
				// End of attack 2: the same three-part reset as attack 1.
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) >= 34) {
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_animationid, 0);
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_tick, 0);
					if (entity instanceof GargoyleEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Attack 3 reuses the "attack2" animation, with earlier hits at 12 and 16 and an
			// earlier end at 25.
			if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_animationid) : 0) == 3) {
				if (entity instanceof GargoyleEntity _datEntSetS)
					_datEntSetS.setAnimation("attack2");
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) == 12) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					GargoyleattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) == 16) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					GargoyleattackProcedure.execute(world, x, y, z, entity);
				}
				// End of attack 3: the same reset, nine calls after its last hit.
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) >= 25) {
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_animationid, 0);
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_tick, 0);
					if (entity instanceof GargoyleEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Attack 4, chosen only by golden types: two area pulses centred on the target at
			// counters 1 and 9, ending at 10.
			if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_animationid) : 0) == 4) {
				// The int counter is widened to double for the 1.0 and 9.0 comparisons, so these
				// match exactly at 1 and 9. The target check guards the target reads below,
				// because the target can be lost mid-attack.
				if (((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) == 1.0 || (entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) == 9.0)
						&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:beam")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:beam")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					if (world instanceof Level _level) {
						// Server only: an explosion of power 1, one block above the target's feet,
						// with no source entity and the MOB interaction mode.
						if (!_level.m_5776_())
							_level.m_254849_(null, (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() + 1,
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_(), 1, Level.ExplosionInteraction.MOB);
					}
					// The centre is the target's feet. The search box is that point inflated by 2
					// on every side, a 4 by 4 by 4 cube, and results are sorted nearest first by
					// squared distance.
					Vec3 _center = new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(),
							(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity) {
							// Villagers, iron golems, Golemss, players and gargoyles are skipped.
							// Any other living entity in the cube is hit, including the target
							// itself when it is not one of those types.
							if (!((entityiterator instanceof Villager || entityiterator instanceof IronGolem || entityiterator instanceof Golemss || entityiterator instanceof Player || entityiterator instanceof GargoyleEntity))) {
								// Clearing invulnerableTime before the hit lets it stack with the
								// explosion hit on the same tick, and after it lets the second pulse
								// at tick 9 land.
								entityiterator.f_19802_ = 0;
								// The damage source takes a damage type from the registry, with
								// this entity as attacker. The amount comes from the gargoyle
								// type's getAttackDamage, cast to float.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
										(float) ((GargoyleEntity) entity).getGargoyleType().getAttackDamage());
								entityiterator.f_19802_ = 0;
								// Velocity is zeroed after each hit, cancelling the knockback from
								// this hit and from the explosion just before it.
								entityiterator.m_20256_(new Vec3(0, 0, 0));
							}
						}
					}
				}
				// Ends the attack one call after the second pulse.
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) >= 10) {
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_animationid, 0);
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_tick, 0);
					if (entity instanceof GargoyleEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Attack 5: the "yc" animation with three volleys at counters 10, 13 and 17. Each
			// volley plays two sounds, calls GargoyleattackProcedure and, if a target remains,
			// drops a meteorite on it.
			if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_animationid) : 0) == 5) {
				if (entity instanceof GargoyleEntity _datEntSetS)
					_datEntSetS.setAnimation("yc");
				if (((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) == 10 || (entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) == 13)
						|| (entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) == 17) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:missibleshoot")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:missibleshoot")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					GargoyleattackProcedure.execute(world, x, y, z, entity);
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
						if (world instanceof ServerLevel projectileLevel) {
							// Builds the projectile through a one-off anonymous helper: a
							// MeteoriteEntity owned by this entity, with base damage 0, knockback
							// 2, and set silent.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new MeteoriteEntity(GolemeraModEntities.METEORITE.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 2);
							// The spawn point is 40 blocks above the y argument, pulled back
							// horizontally by 0.3 of the look vector.
							_entityToSpawn.m_6034_(x - entity.m_20154_().f_82479_ * (0.3), y + 40, z - entity.m_20154_().f_82481_ * (0.3));
							// The direction is the target minus this entity with 40 subtracted on
							// y, matching the 40-block lift of the spawn point, so the shot heads
							// for the target's feet at speed 1.5 with no spread. Example: a target
							// 6 blocks east on the same level gives direction (6, -40, 0), a steep
							// dive.
							_entityToSpawn.m_6686_((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_() - entity.m_20185_(),
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() - 40 - entity.m_20186_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_() - entity.m_20189_(), 1.5f, 0);
							// Spawning happens only in a ServerLevel, so on the client no
							// projectile appears.
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				}
				// At 25 the attack ends. Besides resetting the id, counter and animation, it sets
				// camerashake to 0 in the per-player capability of each player in the world and
				// syncs it. The loop walks a copy of the player list.
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) >= 25) {
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_animationid, 0);
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.camerashake = 0;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_tick, 0);
					if (entity instanceof GargoyleEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Attack 6 mirrors attack 5: it drops a BigFireballEntity from 30 blocks instead of
			// 40, with volleys at 10, 14 and 17.
			if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_animationid) : 0) == 6) {
				if (entity instanceof GargoyleEntity _datEntSetS)
					_datEntSetS.setAnimation("yc");
				if (((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) == 10 || (entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) == 14)
						|| (entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) == 17) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:missibleshoot")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:missibleshoot")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					GargoyleattackProcedure.execute(world, x, y, z, entity);
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									// Same helper shape as the meteorite: owned by this entity,
									// base damage 0, knockback 2, silent.
									AbstractArrow entityToSpawn = new BigFireballEntity(GolemeraModEntities.BIG_FIREBALL.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 2);
							// The 30-block lift here pairs with the -30 on the shoot direction's
							// y, just as 40 pairs with -40 in attack 5.
							_entityToSpawn.m_6034_(x - entity.m_20154_().f_82479_ * (0.3), y + 30, z - entity.m_20154_().f_82481_ * (0.3));
							_entityToSpawn.m_6686_((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_() - entity.m_20185_(),
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() - 30 - entity.m_20186_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_() - entity.m_20189_(), 1.5f, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				}
				// The same end-of-attack reset and camerashake clear as attack 5.
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.m_20088_().m_135370_(GargoyleEntity.DATA_tick) : 0) >= 25) {
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_animationid, 0);
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.camerashake = 0;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GargoyleEntity.DATA_tick, 0);
					if (entity instanceof GargoyleEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
		} else {
			// Health at or below 0: clear the animation and set health to exactly 0. The
			// regeneration step runs only in the live branch, so it cannot raise health back.
			if (entity instanceof GargoyleEntity _datEntSetS)
				_datEntSetS.setAnimation("empty");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(0);
		}
	}
}
