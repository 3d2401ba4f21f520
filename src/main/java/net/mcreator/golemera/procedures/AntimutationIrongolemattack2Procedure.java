/*
 * Runs an area attack around a point, credited to the given source entity. Entities in a box
 * reaching 6.5 blocks out from (x, y, z) are gathered nearest first. Each living one outside the
 * excluded kinds takes a random hit, then a hit scaled by its own maximum health, and is pushed
 * horizontally away from the source.
 */
package net.mcreator.golemera.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.golemera.Golemss;
import net.mcreator.golemera.entity.AntimutationIrongolemEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AntimutationIrongolemattack2Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity source) {
		// Without a source there is no entity to credit the damage to and no position to push away
		// from, so the attack does nothing.
		if (source == null)
			return;
		Vec3 _center = new Vec3(x, y, z);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6.5), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof LivingEntity && (!(entityiterator instanceof Villager)) && (!(entityiterator instanceof IronGolem))
					&& (!(entityiterator instanceof Golemss)) && (!(entityiterator instanceof Player))
					&& (!(entityiterator instanceof AntimutationIrongolemEntity))) {
				// First hit is a random whole number from 30 to 40, both ends included.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), source),
						Mth.m_216271_(RandomSource.m_216327_(), 30, 40));
				// Clear invulnerability ticks so the second hit lands too
				entityiterator.f_19802_ = 0;
				// Second hit is 5% of the target's maximum health: 200 max health gives 10 damage.
				entityiterator
						.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), source),
								(float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) + 0) * 0.05));
				// Push the target horizontally away from the attacker
				double dx = entityiterator.m_20185_() - source.m_20185_();
		        double dz = entityiterator.m_20189_() - source.m_20189_();
		        double distan = Math.sqrt(dx * dx + dz * dz);
		        // Skips normalising when the source is almost on top of the target. Otherwise dx 3
		        // and dz 4 become 0.6 and 0.8, which gives a push of 0.492 and 0.656.
		        if (distan > 0.01) {
		            dx /= distan;
		            dz /= distan;
		        }
				entityiterator.m_20334_((dx * 0.82), 0.1, (dz * 0.82));
				// Cleared again after both hits, so hits that come right after this attack are not
				// blocked.
				entityiterator.f_19802_ = 0;
			}
		}
	}
}
