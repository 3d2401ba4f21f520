/*
 * Resolves an impact at (x,y,z) credited to immediatesourceentity. It spawns particles, plays the
 * generic explode sound at volume 80, and gives players within a 30-unit box camerashake 2.5.
 * Living entities within a 3-unit box then take two hits and a horizontal push away from
 * immediatesourceentity. The call keeps no state between calls.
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

public class MeteoriteattackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// The four bursts spawn 15, 15, 3 and 2 particles with the same spread of 0.5 and speed of
		// 0.1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 15, 0.5, 0.5, 0.5, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 15, 0.5, 0.5, 0.5, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 3, 0.5, 0.5, 0.5, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 2, 0.5, 0.5, 0.5, 0.1);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 80, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 80, 1, false);
			}
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// Growing a point box by 30 makes a 60-wide cube rather than a sphere, so the corners
			// reach about 52 units (30√3) from the centre.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					{
						double _setval = 2.50;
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
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity) {
					// There is no "wd" guard here, so every living entity in range that is not
					// excluded is hit on every call.
					if (!(entityiterator instanceof Villager) && !(entityiterator instanceof IronGolem) && !(entityiterator instanceof Golemss) && !(entityiterator instanceof Player)) {
						// Two hits of 20 use two different damage types, with f_19802_ zeroed on
						// the victim between them.
						entityiterator
								.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), immediatesourceentity), 20);
						entityiterator.f_19802_ = 0;
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), immediatesourceentity),
								20);
						double mt_dx;
						double mt_dz;
						// For example, dx=−6 and dz=8 give a distance of 10 and a velocity of
						// (−0.792, 0.1, 1.056). Entities under 0.01 away horizontally keep their
						// tiny raw offset and get almost no sideways push.
						mt_dx = entityiterator.m_20185_() - immediatesourceentity.m_20185_();
						mt_dz = entityiterator.m_20189_() - immediatesourceentity.m_20189_();
						Vec3 mt_dir;
						{
							// 归一化水平方向
							double mt_dist = Math.sqrt(mt_dx * mt_dx + mt_dz * mt_dz);
							if (mt_dist > 0.01) {
								mt_dir = new Vec3(mt_dx / mt_dist, 0.0, mt_dz / mt_dist);
							} else {
								mt_dir = new Vec3(mt_dx, 0.0, mt_dz);
							}
							entityiterator.m_20334_(mt_dir.f_82479_ * (1.32), 0.1, mt_dir.f_82481_ * (1.32));
						}
					}
				}
			}
		}
	}
}
