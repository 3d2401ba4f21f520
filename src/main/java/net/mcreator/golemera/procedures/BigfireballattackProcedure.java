/*
 * Sets off a fireball blast at a point: it spawns particle bursts and an explosion sound, shakes
 * the camera of every player in a wide cube, then damages and pushes back nearby living mobs. The
 * shake and damage passes each gather entities in an axis-aligned box around (x, y, z), sorted
 * nearest first. Damage and knockback are credited to and measured from the source entity, not
 * from the blast point.
 */
package net.mcreator.golemera.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.golemera.Golemss;
import net.mcreator.golemera.network.GolemeraModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BigfireballattackProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		// The source entity is needed for the damage source and knockback direction, so nothing
		// happens without it, not even particles or sound.
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 15, 0.5, 0.5, 0.5, 0.1);

		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 3, 0.5, 0.5, 0.5, 0.1);

		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 2, 0.5, 0.5, 0.5, 0.1);

		// On the server the sound is broadcast to nearby clients with no excluded player; on a
		// client it is only played locally, with volume 80 and pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL,
						80, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 80, 1, false);
			}
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box is the single point inflated by 30 in every direction, a 60-block cube, so
			// corners reach beyond a 30-block radius.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					{
						double _setval = 2.5;
						// The value is synced to the player right after it is set, so the client
						// reads 2.5 without waiting for another sync.
						entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.camerashake = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// Only entities within 3 blocks on each axis are hit by damage and knockback, a much
			// smaller box than the camera-shake pass.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Villagers, iron golems, Golemss entities and players are excluded, so the blast
				// hits only other living mobs.
				if (entityiterator instanceof LivingEntity && !(entityiterator instanceof Villager || entityiterator instanceof IronGolem || entityiterator instanceof Golemss)
						&& !(entityiterator instanceof Player)) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), immediatesourceentity), 8);
					// Clearing the invulnerability timer between the two 8-point hits lets the
					// second damage type land in the same tick instead of being absorbed.
					entityiterator.f_19802_ = 0;
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), immediatesourceentity), 8);
					double dx = entityiterator.m_20185_() - immediatesourceentity.m_20185_();
					double dz = entityiterator.m_20189_() - immediatesourceentity.m_20189_();

					// Only horizontal distance is used; for example a target 3 blocks east and 4
					// north of the source gives a distance of 5 and a direction of (0.6, 0.8).
					double distan = Math.sqrt(dx * dx + dz * dz);

					// When the target is almost directly above or below the source the offset is
					// left unnormalised, so the push is near zero rather than dividing by a tiny
					// number.
					if (distan > 0.01) {
						dx /= distan;
						dz /= distan;
					}
					double k = 1.32;
					// This replaces the target's motion; with the direction (0.6, 0.8) it becomes
					// (0.792, 0.1, 1.056).
					entityiterator.m_20334_(dx * k, 0.1, dz * k);
				}
			}
		}
	}
}
