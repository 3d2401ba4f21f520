/*
 * Runs each call of a SpectritegolemEntity as a small state machine kept in two values on the
 * entity. DATA_animationid says which attack is running, with 0 meaning none. DATA_tick counts the
 * calls since that attack began. While m_21223_ is above zero, each call first advances DATA_tick
 * for a running attack. It then either steers toward the m_5448_ target and picks an attack id
 * once that target is nearer than 5, or applies m_20256_ with a downward vector. The id blocks
 * that follow set the animation name, fire sounds and the Lizi and attack procedures at fixed
 * DATA_tick values, and reset both values to 0 on the attack's last tick.
 */
package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.SpectritegolemEntity;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SpectritegolemtickProcedure {
	/**
	 * Sounds and particles are placed at x, y, z as passed in, not read from the entity. The
	 * entity is only used for its data values, target and movement. A null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity yields -1 here, so it falls to the else branch at the end, as does
		// one whose m_21223_ is 0 or below.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// DATA_tick only advances while an attack id is set; with id 0 it stays where the
			// targeting code left it. Because this increment runs before the id blocks below, the
			// call that picks an id sees tick 0, and the next call sees 1.
			if ((entity instanceof SpectritegolemEntity _datEntI
					? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_animationid)
					: 0) != 0) {
				if (entity instanceof SpectritegolemEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(SpectritegolemEntity.DATA_tick,
							((entity instanceof SpectritegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_tick)
									: 0) + 1));
			}
			// Adds 0.05 to m_21223_ on every call while it is above zero, so 20 calls add 1.0; the
			// fast attack further down adds another 1 per call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.05));
			// Runs only where m_5776_ is false; the 40-tick effect at amplifier 0 is given again
			// on each call, so it stays active as long as calls keep coming.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 0));
			// Without a target, the else at the bottom only applies the downward m_20256_ vector.
			if ((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null) {
				// New movement and attack choices happen only while no attack is running; during
				// an attack the entity just gets the downward vector and keeps its current facing.
				if ((entity instanceof SpectritegolemEntity _datEntI
						? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_animationid)
						: 0) == 0) {
					if (entity instanceof SpectritegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SpectritegolemEntity.DATA_tick, 0);
					// Each read of m_5448_ repeats the instanceof test; all of them are non-null
					// here because the outer check passed earlier in the same call.
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(
							(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20186_(),
							(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20189_()));
					// Distance bands from m_20270_ decide the action: above 5 up to 15 paths at
					// 0.5, above 15 paths at 0.75, and below 5 stops and attacks. A distance of
					// exactly 5 matches none of them, so that call neither moves nor starts an
					// attack.
					if (((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null
							? entity.m_20270_(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null)
							: -1) > 5 && ((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null
									? entity.m_20270_(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null)
									: -1) <= 15) {
						if (entity instanceof Mob _entity) {
							_entity.m_21573_().m_26519_((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20189_(), 0.5);
						}
					} else if (((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null
							? entity.m_20270_(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null)
							: -1) > 15) {
						if (entity instanceof Mob _entity) {
							_entity.m_21573_().m_26519_((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20189_(), 0.75);
						}
					} else if (((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null
							? entity.m_20270_(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null)
							: -1) < 5) {
						// m_26573_ ends the current path before the attack starts, and the
						// downward m_20256_ vector replaces any motion.
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
						entity.m_20256_(new Vec3(0, -1, 0));
						// About nine calls in ten pick an id through m_216271_ with bounds 1 and
						// 4; the rest pick 5, the fast attack.
						if (Math.random() <= 0.9) {
							if (entity instanceof SpectritegolemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SpectritegolemEntity.DATA_animationid,
										(Mth.m_216271_(RandomSource.m_216327_(), 1, 4)));
						} else {
							if (entity instanceof SpectritegolemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SpectritegolemEntity.DATA_animationid, 5);
						}
					}
				} else {
					entity.m_20256_(new Vec3(0, -1, 0));
				}
			} else {
				// Both paths that choose nothing apply the same downward vector, so the entity is
				// pushed down while attacking and while idle without a target.
				entity.m_20256_(new Vec3(0, -1, 0));
			}
			// The id blocks are separate ifs, not else-ifs; once a block resets the id to 0,
			// nothing is left for the later blocks to match in the same call. For id 1, counted as
			// above, the hit lands on the 12th call after the id was chosen and the attack ends on
			// the 20th.
			if ((entity instanceof SpectritegolemEntity _datEntI
					? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_animationid)
					: 0) == 1) {
				// setAnimation is called on every call while the id stays 1, not just once.
				if (entity instanceof SpectritegolemEntity _toSetAnimation)
					_toSetAnimation.setAnimation("attack1");
				if ((entity instanceof SpectritegolemEntity _datEntI
						? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_tick)
						: 0) == 12) {
					// The two sound calls split on m_5776_: m_5594_ with a null first argument
					// when it is false, otherwise m_7785_ with a trailing false. Both take the
					// same registry key, 100 and 1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					// At every hit point in this method, Lizi runs before the damage procedure,
					// with the same world, coordinates and entity.
					LiziProcedure.execute(world, x, y, z, entity);
					Spectritegolemattack1Procedure.execute(world, x, y, z, entity);
				}
				// Using >= rather than == means a tick that has passed 20 still ends the attack
				// instead of counting on.
				if ((entity instanceof SpectritegolemEntity _datEntI
						? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_tick)
						: 0) >= 20) {
					// All three resets belong together: leaving the id set would keep the tick
					// counting, and a leftover tick would stay until the idle branch clears it.
					if (entity instanceof SpectritegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SpectritegolemEntity.DATA_animationid, 0);
					if (entity instanceof SpectritegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SpectritegolemEntity.DATA_tick, 0);
					if (entity instanceof SpectritegolemEntity _toSetAnimation)
						_toSetAnimation.setAnimation("empty");
				}
			}
			// Id 2 has the same timing and procedures as id 1; only the animation name differs.
			if ((entity instanceof SpectritegolemEntity _datEntI
					? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_animationid)
					: 0) == 2) {
				if (entity instanceof SpectritegolemEntity _toSetAnimation)
					_toSetAnimation.setAnimation("attack2");
				if ((entity instanceof SpectritegolemEntity _datEntI
						? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_tick)
						: 0) == 12) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					LiziProcedure.execute(world, x, y, z, entity);
					Spectritegolemattack1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof SpectritegolemEntity _datEntI
						? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_tick)
						: 0) >= 20) {
					if (entity instanceof SpectritegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SpectritegolemEntity.DATA_animationid, 0);
					if (entity instanceof SpectritegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SpectritegolemEntity.DATA_tick, 0);
					if (entity instanceof SpectritegolemEntity _toSetAnimation)
						_toSetAnimation.setAnimation("empty");
				}
			}
			// Id 3 hits three times, at ticks 10, 16 and 20, and ends at 35. The first hit uses
			// the iron golem damage sound and the later two the attack sound.
			if ((entity instanceof SpectritegolemEntity _datEntI
					? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_animationid)
					: 0) == 3) {
				if (entity instanceof SpectritegolemEntity _toSetAnimation)
					_toSetAnimation.setAnimation("attack3");
				if ((entity instanceof SpectritegolemEntity _datEntI
						? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_tick)
						: 0) == 10) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.damage")),
									SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.damage")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					LiziProcedure.execute(world, x, y, z, entity);
					Spectritegolemattack1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof SpectritegolemEntity _datEntI
						? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_tick)
						: 0) == 16) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					LiziProcedure.execute(world, x, y, z, entity);
					Spectritegolemattack1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof SpectritegolemEntity _datEntI
						? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_tick)
						: 0) == 20) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					LiziProcedure.execute(world, x, y, z, entity);
					Spectritegolemattack1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof SpectritegolemEntity _datEntI
						? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_tick)
						: 0) >= 35) {
					if (entity instanceof SpectritegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SpectritegolemEntity.DATA_animationid, 0);
					if (entity instanceof SpectritegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SpectritegolemEntity.DATA_tick, 0);
					if (entity instanceof SpectritegolemEntity _toSetAnimation)
						_toSetAnimation.setAnimation("empty");
				}
			}
			// Id 4 hits once, at tick 20, with SpectritegolemstrongerattackProcedure and the
			// damage sound, and ends at 30.
			if ((entity instanceof SpectritegolemEntity _datEntI
					? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_animationid)
					: 0) == 4) {
				if (entity instanceof SpectritegolemEntity _toSetAnimation)
					_toSetAnimation.setAnimation("strongerattack");
				if ((entity instanceof SpectritegolemEntity _datEntI
						? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_tick)
						: 0) == 20) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.damage")),
									SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.damage")),
									SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					LiziProcedure.execute(world, x, y, z, entity);
					SpectritegolemstrongerattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof SpectritegolemEntity _datEntI
						? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_tick)
						: 0) >= 30) {
					if (entity instanceof SpectritegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SpectritegolemEntity.DATA_animationid, 0);
					if (entity instanceof SpectritegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SpectritegolemEntity.DATA_tick, 0);
					if (entity instanceof SpectritegolemEntity _toSetAnimation)
						_toSetAnimation.setAnimation("empty");
				}
			}
			// Id 5 acts on every call while the tick is from 10 to 40 inclusive, 31 calls in all,
			// instead of on single ticks. It then waits until it ends at 50.
			if ((entity instanceof SpectritegolemEntity _datEntI
					? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_animationid)
					: 0) == 5) {
				if (entity instanceof SpectritegolemEntity _toSetAnimation)
					_toSetAnimation.setAnimation("fastattack");
				if ((entity instanceof SpectritegolemEntity _datEntI
						? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_tick)
						: 0) >= 10
						&& (entity instanceof SpectritegolemEntity _datEntI1
								? _datEntI1.m_20088_().m_135370_(SpectritegolemEntity.DATA_tick)
								: 0) <= 40) {
					// This sound passes 80 where the other attacks pass 100.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 80, 1);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.attack")),
									SoundSource.NEUTRAL, 80, 1, false);
						}
					}
					// Three particle bursts are placed along the vector from m_20154_, at 1, 2 and
					// 3 times its x and z parts away from x and z, and 1.5 above y. Each passes 5,
					// spreads of 0.5 and 0.1 to m_8767_. Only a ServerLevel gets them.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, x + (entity.m_20154_().f_82479_ * 1), y + 1.5, z + (entity.m_20154_().f_82481_ * 1), 5, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x + (entity.m_20154_().f_82479_ * 2), y + 1.5, z + (entity.m_20154_().f_82481_ * 2), 5, 0.5, 0.5, 0.5, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123790_, x + (entity.m_20154_().f_82479_ * 3), y + 1.5, z + (entity.m_20154_().f_82481_ * 3), 5, 0.5, 0.5, 0.5, 0.1);
					// Adds 1 to m_21223_ on each of the 31 calls, on top of the 0.05 every call
					// gets, so about 32.55 over the window.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 1));
					// A 2-tick f_19606_ effect at amplifier 2, given again on every call in the
					// window.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 2));
					SpectritegolemfastattackProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof SpectritegolemEntity _datEntI
						? _datEntI.m_20088_().m_135370_(SpectritegolemEntity.DATA_tick)
						: 0) >= 50) {
					if (entity instanceof SpectritegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SpectritegolemEntity.DATA_animationid, 0);
					if (entity instanceof SpectritegolemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SpectritegolemEntity.DATA_tick, 0);
					if (entity instanceof SpectritegolemEntity _toSetAnimation)
						_toSetAnimation.setAnimation("empty");
				}
			}
		} else {
			// When m_21223_ is zero or below, or the entity is not living, the animation is
			// cleared and m_21153_ is set to 0. A living entity that is not a SpectritegolemEntity
			// only gets the m_21153_ call.
			if (entity instanceof SpectritegolemEntity _toSetAnimation)
				_toSetAnimation.setAnimation("empty");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(0);
		}
	}
}
