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
 * Per-tick driver for a GargoyleEntity. DATA_animationid selects the current move (0 is idle, 1 to
 * 6 are attacks) and DATA_tick counts ticks since that move began. Moves are chosen only while
 * animationid is 0, and each move sets it back to 0 when its own tick limit is reached.
 */
public class GargoyletickProcedure {
	/**
	 * The body casts the entity to GargoyleEntity without a check once it has a target. Calling
	 * this with any other Mob that has a target throws ClassCastException.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity reads as -1 here, so it falls into the else branch below, which only
		// clears the animation.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0) {
			// The move counter only advances while a move is running, so every move's tick
			// thresholds count from the tick after the move was picked.
			if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_animationid) : 0) != 0) {
				if (entity instanceof GargoyleEntity _datEntSetI)
					_datEntSetI.getEntityData().set(GargoyleEntity.DATA_tick, (entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) + 1);
			}
			// Regenerates 0.05 health per tick, which is 1 health per second at 20 ticks per
			// second. LivingEntity.setHealth clamps the value to max health, so this cannot
			// overheal.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 0.05));
			// With no target the else branch sinks the gargoyle at -0.1 per tick. Any move already
			// running still plays out and resets below.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
				// A new move is chosen only while idle. The counter is zeroed first so the chosen
				// move starts at tick 0 and reaches its first trigger on the next increment.
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_animationid) : 0) == 0) {
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.getEntityData().set(GargoyleEntity.DATA_tick, (int) (0));
					if (!(((GargoyleEntity) entity).getGargoyleType() == GargoyleEntity.GargoyleType.GOLDEN)) {
						// Non-golden types close in until they are within 5 blocks. The velocity
						// is the unit vector to a point 2 blocks above the target, scaled by 0.3.
						// For example, a target 10 blocks away along x with equal Y gives a
						// velocity of (0.3, 0.06, 0).
						if (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _entity ? _entity.getTarget() : null) : -1) > 5) {
							entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(),
									(entity instanceof Mob _entity ? _entity.getTarget() : null).getY() + (entity instanceof Mob _entity ? _entity.getTarget() : null).getBbHeight() / 1.5,
									(entity instanceof Mob _entity ? _entity.getTarget() : null).getZ()));
							entity.setDeltaMovement(new Vec3(((entity instanceof Mob _entity ? _entity.getTarget() : null).getX() - entity.getX())
									/ ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _entity ? _entity.getTarget() : null) : -1) * 0.3,
									(((entity instanceof Mob _entity ? _entity.getTarget() : null).getY() + 2) - entity.getY()) / ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null
											? entity.distanceTo(entity instanceof Mob _entity ? _entity.getTarget() : null)
											: -1) * 0.3,
									((entity instanceof Mob _entity ? _entity.getTarget() : null).getZ() - entity.getZ())
											/ ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _entity ? _entity.getTarget() : null) : -1) * 0.3));
						} else if (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _entity ? _entity.getTarget() : null) : -1) <= 5) {
							// Inside 5 blocks the gargoyle stops moving and cancels pathing, so it
							// stays in place while the chosen move plays.
							entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(),
									(entity instanceof Mob _entity ? _entity.getTarget() : null).getY() + (entity instanceof Mob _entity ? _entity.getTarget() : null).getBbHeight() / 1.5,
									(entity instanceof Mob _entity ? _entity.getTarget() : null).getZ()));
							entity.setDeltaMovement(new Vec3(0, 0, 0));
							if (entity instanceof Mob _entity)
								_entity.getNavigation().stop();
							// Netherite, bedrock and obsidian types use melee move 1, 2 or 3 with
							// 80% chance, and the meteor move 5 otherwise.
							if (((((GargoyleEntity) entity).getGargoyleType() == GargoyleEntity.GargoyleType.NETHERITE
									|| ((GargoyleEntity) entity).getGargoyleType() == GargoyleEntity.GargoyleType.BEDROCK) || ((GargoyleEntity) entity).getGargoyleType() == GargoyleEntity.GargoyleType.OBSIDIAN)) {
								if (Math.random() <= 0.8) {
									if (entity instanceof GargoyleEntity _datEntSetI)
										_datEntSetI.getEntityData().set(GargoyleEntity.DATA_animationid, (int) (Mth.nextInt(RandomSource.create(), 1, 3)));
								} else {
									if (entity instanceof GargoyleEntity _datEntSetI)
										_datEntSetI.getEntityData().set(GargoyleEntity.DATA_animationid, (int) (5));
								}
							} else if (((GargoyleEntity) entity).getGargoyleType() == GargoyleEntity.GargoyleType.NETHERBRICK) {
								// The test here is >= 0.8, the reverse of the branch above.
								// Netherbrick therefore picks melee only about 20% of the time and
								// the fireball move 6 about 80% of the time.
								if (Math.random() >= 0.8) {
									if (entity instanceof GargoyleEntity _datEntSetI)
										_datEntSetI.getEntityData().set(GargoyleEntity.DATA_animationid, (int) (Mth.nextInt(RandomSource.create(), 1, 3)));
								} else {
									if (entity instanceof GargoyleEntity _datEntSetI)
										_datEntSetI.getEntityData().set(GargoyleEntity.DATA_animationid, (int) (6));
								}
							} else {
								// Mth.nextInt is inclusive at both ends, so this yields 1, 2 or 3.
								if (entity instanceof GargoyleEntity _datEntSetI)
									_datEntSetI.getEntityData().set(GargoyleEntity.DATA_animationid, (int) (Mth.nextInt(RandomSource.create(), 1, 3)));
							}
						}
					} else {
						// The golden type keeps a 15-block range. It approaches aiming at the
						// target's feet, and inside that range it fires the beam move 4.
						if (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _entity ? _entity.getTarget() : null) : -1) > 15) {
							entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(),
									(entity instanceof Mob _entity ? _entity.getTarget() : null).getY(), (entity instanceof Mob _entity ? _entity.getTarget() : null).getZ()));
							entity.setDeltaMovement(new Vec3(((entity instanceof Mob _entity ? _entity.getTarget() : null).getX() - entity.getX())
									/ ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _entity ? _entity.getTarget() : null) : -1) * 0.3,
									((entity instanceof Mob _entity ? _entity.getTarget() : null).getY() - entity.getY())
											/ ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _entity ? _entity.getTarget() : null) : -1) * 0.3,
									((entity instanceof Mob _entity ? _entity.getTarget() : null).getZ() - entity.getZ())
											/ ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _entity ? _entity.getTarget() : null) : -1) * 0.3));
						} else if (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _entity ? _entity.getTarget() : null) : -1) <= 15) {
							entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(),
									(entity instanceof Mob _entity ? _entity.getTarget() : null).getY(), (entity instanceof Mob _entity ? _entity.getTarget() : null).getZ()));
							entity.setDeltaMovement(new Vec3(0, 0, 0));
							if (entity instanceof Mob _entity)
								_entity.getNavigation().stop();
							if (entity instanceof GargoyleEntity _datEntSetI)
								_datEntSetI.getEntityData().set(GargoyleEntity.DATA_animationid, (int) (4));
						}
					}
				} else {
					// A golden gargoyle keeps moving during its beam move, hovering toward a point
					// 5 blocks above the target's aim height at speed 0.4.
					if (((GargoyleEntity) entity).getGargoyleType() == GargoyleEntity.GargoyleType.GOLDEN) {
						entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(),
								(entity instanceof Mob _entity ? _entity.getTarget() : null).getY() + (entity instanceof Mob _entity ? _entity.getTarget() : null).getBbHeight() / 1.5,
								(entity instanceof Mob _entity ? _entity.getTarget() : null).getZ()));
						entity.setDeltaMovement(new Vec3(((entity instanceof Mob _entity ? _entity.getTarget() : null).getX() - entity.getX())
								/ ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _entity ? _entity.getTarget() : null) : -1) * 0.4,
								((entity instanceof Mob _entity ? _entity.getTarget() : null).getY() + (entity instanceof Mob _entity ? _entity.getTarget() : null).getBbHeight() / 1.5 + 5
										- entity.getY())
										/ ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null
												? entity.distanceTo(entity instanceof Mob _entity ? _entity.getTarget() : null)
												: -1) * 0.4,
								((entity instanceof Mob _entity ? _entity.getTarget() : null).getZ() - entity.getZ())
										/ ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _entity ? _entity.getTarget() : null) : -1) * 0.4));
					} else {
						// Other types chase during a move only while they are less than 3 blocks
						// above the target. Otherwise the last velocity is left unchanged.
						if (entity.getY() - (entity instanceof Mob _entity ? _entity.getTarget() : null).getY() < 3) {
							entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(),
									(entity instanceof Mob _entity ? _entity.getTarget() : null).getY() + (entity instanceof Mob _entity ? _entity.getTarget() : null).getBbHeight() / 1.5,
									(entity instanceof Mob _entity ? _entity.getTarget() : null).getZ()));
							entity.setDeltaMovement(new Vec3(((entity instanceof Mob _entity ? _entity.getTarget() : null).getX() - entity.getX())
									/ ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _entity ? _entity.getTarget() : null) : -1) * 0.35,
									(((entity instanceof Mob _entity ? _entity.getTarget() : null).getY() + 2) - entity.getY()) / ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null
											? entity.distanceTo(entity instanceof Mob _entity ? _entity.getTarget() : null)
											: -1) * 0.35,
									((entity instanceof Mob _entity ? _entity.getTarget() : null).getZ() - entity.getZ())
											/ ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null ? entity.distanceTo(entity instanceof Mob _entity ? _entity.getTarget() : null) : -1) * 0.35));
						}
					}
				}
			} else {
				entity.setDeltaMovement(new Vec3(0, -0.1, 0));
			}
			// The move blocks below are separate ifs, not else-ifs. A move that resets to 0 on
			// this tick is not followed by another move in the same tick, because no block handles
			// id 0.
			if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_animationid) : 0) == 1) {
				if (entity instanceof GargoyleEntity _datEntSetS)
					_datEntSetS.setAnimation("attack1");
				// Move 1 strikes once at tick 9 and ends at tick 15.
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) == 9) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// Sounds are sent from the server to nearby players. On the client
							// only a local sound is played, so each side plays it once.
							_level.playSound(null, BlockPos.containing(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					GargoyleattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) >= 15) {
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.getEntityData().set(GargoyleEntity.DATA_animationid, (int) (0));
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.getEntityData().set(GargoyleEntity.DATA_tick, (int) (0));
					if (entity instanceof GargoyleEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Move 2 strikes at ticks 15 and 20 and ends at 34. Move 3 reuses the "attack2"
			// animation with a faster timing.
			if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_animationid) : 0) == 2) {
				if (entity instanceof GargoyleEntity _datEntSetS)
					_datEntSetS.setAnimation("attack2");
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) == 15) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					GargoyleattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) == 20) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					GargoyleattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) >= 34) {
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.getEntityData().set(GargoyleEntity.DATA_animationid, (int) (0));
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.getEntityData().set(GargoyleEntity.DATA_tick, (int) (0));
					if (entity instanceof GargoyleEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Move 3 strikes at ticks 12 and 16 and ends at 25.
			if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_animationid) : 0) == 3) {
				if (entity instanceof GargoyleEntity _datEntSetS)
					_datEntSetS.setAnimation("attack2");
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) == 12) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					GargoyleattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) == 16) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					GargoyleattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) >= 25) {
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.getEntityData().set(GargoyleEntity.DATA_animationid, (int) (0));
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.getEntityData().set(GargoyleEntity.DATA_tick, (int) (0));
					if (entity instanceof GargoyleEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Move 4 fires at ticks 1 and 9. DATA_tick is an int, so the comparison with 1.0 and
			// 9.0 is exact. The target is checked again here because it may have been lost since
			// the move began.
			if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_animationid) : 0) == 4) {
				if (((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) == 1.0 || (entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) == 9.0)
						&& (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:beam")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:beam")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					if (world instanceof Level _level) {
						// This is a power-1 explosion centred 1 block above the target's feet.
						// ExplosionInteraction.MOB means block damage follows the mob-griefing
						// rule.
						if (!_level.isClientSide())
							_level.explode(null, (entity instanceof Mob _entity ? _entity.getTarget() : null).getX(), (entity instanceof Mob _entity ? _entity.getTarget() : null).getY() + 1,
									(entity instanceof Mob _entity ? _entity.getTarget() : null).getZ(), (float) 1, Level.ExplosionInteraction.MOB);
					}
					Vec3 _center = new Vec3((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(), (entity instanceof Mob _entity ? _entity.getTarget() : null).getY(),
							(entity instanceof Mob _entity ? _entity.getTarget() : null).getZ());
					// The area is a 4x4x4 box centred on the target's feet, with entities ordered
					// nearest first. The order does not change which entities are hit.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity) {
							// Villagers, iron golems, Golemss, players and other gargoyles are
							// excluded from the beam damage. A player target still takes the
							// explosion damage.
							if (!((entityiterator instanceof Villager || entityiterator instanceof IronGolem || entityiterator instanceof Golemss || entityiterator instanceof Player || entityiterator instanceof GargoyleEntity))) {
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK), entity),
										(float) ((GargoyleEntity) entity).getGargoyleType().getAttackDamage());
								// Clearing invulnerableTime lets the second pulse at tick 9 land,
								// and lets it stack with the explosion hit on the same tick.
								entityiterator.invulnerableTime = 0;
								entityiterator.setDeltaMovement(new Vec3(0, 0, 0));
							}
						}
					}
				}
				// The beam move ends at tick 10, just after its second pulse.
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) >= 10) {
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.getEntityData().set(GargoyleEntity.DATA_animationid, (int) (0));
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.getEntityData().set(GargoyleEntity.DATA_tick, (int) (0));
					if (entity instanceof GargoyleEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Move 5 strikes at ticks 10, 13 and 17 and drops a meteorite on each of those
			// strikes. It ends at tick 25.
			if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_animationid) : 0) == 5) {
				if (entity instanceof GargoyleEntity _datEntSetS)
					_datEntSetS.setAnimation("yc");
				if (((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) == 10 || (entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) == 13)
						|| (entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) == 17) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:missibleshoot")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:missibleshoot")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					GargoyleattackProcedure.execute(world, x, y, z, entity);
					if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
						if (world instanceof ServerLevel projectileLevel) {
							// The anonymous class only builds and configures the projectile. Its
							// base damage is 0 and its knockback is 2.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new MeteoriteEntity(GolemeraModEntities.METEORITE.get(), level);
									entityToSpawn.setOwner(shooter);
									entityToSpawn.setBaseDamage(damage);
									entityToSpawn.setKnockback(knockback);
									entityToSpawn.setSilent(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 2);
							// The projectile spawns 40 blocks above the gargoyle, nudged 0.3
							// blocks behind its facing. It is fired along the vector from the
							// gargoyle to a point 40 blocks below the target's feet at speed 1.5
							// with no spread. Because the spawn height and the aim offset are both
							// 40, the shot travels parallel to the gargoyle-to-target line and
							// lands near the target.
							_entityToSpawn.setPos(x - entity.getLookAngle().x * (0.3), y + 40, z - entity.getLookAngle().z * (0.3));
							_entityToSpawn.shoot((entity instanceof Mob _entity ? _entity.getTarget() : null).getX() - entity.getX(),
									(entity instanceof Mob _entity ? _entity.getTarget() : null).getY() - 40 - entity.getY(), (entity instanceof Mob _entity ? _entity.getTarget() : null).getZ() - entity.getZ(), 1.5f, 0);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
					}
				}
				// When move 5 ends, camerashake is cleared and synced for every player in the
				// world, not only nearby ones. The list is copied before the loop.
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) >= 25) {
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.getEntityData().set(GargoyleEntity.DATA_animationid, (int) (0));
					for (Entity entityiterator : new ArrayList<>(world.players())) {
						entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.camerashake = (double) 0;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.getEntityData().set(GargoyleEntity.DATA_tick, (int) (0));
					if (entity instanceof GargoyleEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
			// Move 6 has the same structure as move 5 but strikes at ticks 10, 14 and 17 and drops
			// a big fireball from 30 blocks above.
			if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_animationid) : 0) == 6) {
				if (entity instanceof GargoyleEntity _datEntSetS)
					_datEntSetS.setAnimation("yc");
				if (((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) == 10 || (entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) == 14)
						|| (entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) == 17) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:missibleshoot")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:missibleshoot")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					GargoyleattackProcedure.execute(world, x, y, z, entity);
					if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new BigFireballEntity(GolemeraModEntities.BIG_FIREBALL.get(), level);
									entityToSpawn.setOwner(shooter);
									entityToSpawn.setBaseDamage(damage);
									entityToSpawn.setKnockback(knockback);
									entityToSpawn.setSilent(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 2);
							// With a 30-block height and a matching 30-block aim offset, the
							// fireball path stays parallel to the gargoyle-to-target line, the
							// same as the meteorite.
							_entityToSpawn.setPos(x - entity.getLookAngle().x * (0.3), y + 30, z - entity.getLookAngle().z * (0.3));
							_entityToSpawn.shoot((entity instanceof Mob _entity ? _entity.getTarget() : null).getX() - entity.getX(),
									(entity instanceof Mob _entity ? _entity.getTarget() : null).getY() - 30 - entity.getY(), (entity instanceof Mob _entity ? _entity.getTarget() : null).getZ() - entity.getZ(), 1.5f, 0);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
					}
				}
				if ((entity instanceof GargoyleEntity _datEntI ? _datEntI.getEntityData().get(GargoyleEntity.DATA_tick) : 0) >= 25) {
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.getEntityData().set(GargoyleEntity.DATA_animationid, (int) (0));
					for (Entity entityiterator : new ArrayList<>(world.players())) {
						entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.camerashake = (double) 0;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					if (entity instanceof GargoyleEntity _datEntSetI)
						_datEntSetI.getEntityData().set(GargoyleEntity.DATA_tick, (int) (0));
					if (entity instanceof GargoyleEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			}
		} else {
			// Non-positive health, or a non-living entity, clears the animation. Setting health to
			// 0 makes sure the death state is reached.
			if (entity instanceof GargoyleEntity _datEntSetS)
				_datEntSetS.setAnimation("empty");
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((float) 0);
		}
	}
}
