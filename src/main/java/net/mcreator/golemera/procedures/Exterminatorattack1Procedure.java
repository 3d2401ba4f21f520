/*
 * Performs a melee slam that hurts every living entity in a small box around a point, except other
 * exterminator golems. Mobs take a random hit, then a hit scaled to their maximum health, then a
 * horizontal push away from the attacker. Players take only one smaller random hit and no push.
 */
package net.mcreator.golemera.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.golemera.entity.ExterminatorgolemEntity;
import net.minecraft.core.registries.Registries;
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

public class Exterminatorattack1Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box reaches 4 blocks from the center on each axis; sorting only sets the order,
			// nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity && !(entityiterator instanceof ExterminatorgolemEntity)) {
					if (!(entityiterator instanceof Player)) {
						// The random amount is inclusive of both ends, so mobs take 15 to 25
						// damage.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
								Mth.m_216271_(RandomSource.m_216327_(), 15, 25));
						// Resetting the invulnerability timer after each hit keeps the following
						// hit from being ignored in the same tick.
						entityiterator.f_19802_ = 0;
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
								(float) (0.01 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
						entityiterator.f_19802_ = 0;
						double dx = entityiterator.m_20185_() - entity.m_20185_();
						double dz = entityiterator.m_20189_() - entity.m_20189_();

						double distan = Math.sqrt(dx * dx + dz * dz);

						if (distan > 0.01) {
							dx /= distan;
							dz /= distan;
						}
						double k = 1.32;
						// The unit direction times 1.32 overwrites the target's motion with a
						// slight upward component of 0.1.
						entityiterator.m_20334_(dx * k, 0.1, dz * k);
					} else {
						// Players take 7 to 12 damage, their invulnerability timer is left as is
						// and they are not pushed.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
								Mth.m_216271_(RandomSource.m_216327_(), 7, 12));
					}
				}
			}
		}
	}
}
