/*
 * Performs a heavier slam than the first exterminator attack, over the same 4-block box and with
 * the same exclusion of exterminator golems. Mobs take three hits in a row, each followed by an
 * invulnerability reset: a random generic-type hit, a random hit of the mod's own golems damage
 * type, and a hit scaled to maximum health, then a stronger push. Players take one random hit and
 * the standard push.
 */
package net.mcreator.golemera.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.golemera.entity.ExterminatorgolemEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Exterminatorattack2Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity && !(entityiterator instanceof ExterminatorgolemEntity)) {
					if (!(entityiterator instanceof Player)) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
								Mth.m_216271_(RandomSource.m_216327_(), 20, 40));
						entityiterator.f_19802_ = 0;
						entityiterator.m_6469_(
								new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("golemera:golems"))),
										entity),
								Mth.m_216271_(RandomSource.m_216327_(), 10, 15));
						entityiterator.f_19802_ = 0;
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
								(float) (0.03 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
						entityiterator.f_19802_ = 0;
						double dx = entityiterator.m_20185_() - entity.m_20185_();
						double dz = entityiterator.m_20189_() - entity.m_20189_();

						double distan = Math.sqrt(dx * dx + dz * dz);

						if (distan > 0.01) {
							dx /= distan;
							dz /= distan;
						}
						// Mobs get a stronger push than players: a target 3 east and 4 north ends
						// up with motion (1.092, 0.1, 1.456).
						double k = 1.82;
						entityiterator.m_20334_(dx * k, 0.1, dz * k);
					} else {
						// Players take 12 to 28 damage with no invulnerability reset, then the
						// same 1.32 push used by the first attack.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
								Mth.m_216271_(RandomSource.m_216327_(), 12, 28));
						double dx = entityiterator.m_20185_() - entity.m_20185_();
						double dz = entityiterator.m_20189_() - entity.m_20189_();

						double distan = Math.sqrt(dx * dx + dz * dz);

						if (distan > 0.01) {
							dx /= distan;
							dz /= distan;
						}
						double k = 1.32;
						entityiterator.m_20334_(dx * k, 0.1, dz * k);
					}
				}
			}
		}
	}
}
