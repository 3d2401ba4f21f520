package net.mcreator.golemera.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.golemera.Golemss;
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

/**
 * The area strike the golems' attack procedures share. Every living entity within the radius of the point, nearest
 * first, except villagers, iron golems, this mod's golems, players and the striker's own kind, takes a random min to
 * max damage (both inclusive), then, with a share above 0, that share of its max health. The hurt timer is cleared
 * after each hit so the next hit, this tick or in the same move, lands as well. With a push above 0 the entity is
 * then thrown horizontally away from the striker at that speed, with a lift of 0.1.
 */
public class GolemstrikeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double radius, Class<? extends Entity> own, int min, int max,
			double maxHealthShare, double push) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(x, y, z);
		// The box is a cube of half-side radius, so corner entities up to radius × 1.73 away are
		// hit too; radius 5 reaches about 8.7.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof LivingEntity _livEnt && !(entityiterator instanceof Villager || entityiterator instanceof IronGolem || entityiterator instanceof Golemss)
					&& !(entityiterator instanceof Player) && !own.isInstance(entityiterator)) {
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
						Mth.m_216271_(RandomSource.m_216327_(), min, max));
				// Without this reset the max-health hit below would land inside the hurt timer of
				// the first hit.
				entityiterator.f_19802_ = 0;
				if (maxHealthShare > 0) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
							(float) (maxHealthShare * _livEnt.m_21233_()));
					entityiterator.f_19802_ = 0;
				}
				if (push > 0) {
					// Direction is taken from the striker's position, not from the strike point.
					double dx = entityiterator.m_20185_() - entity.m_20185_();
					double dz = entityiterator.m_20189_() - entity.m_20189_();
					double distan = Math.sqrt(dx * dx + dz * dz);
					// Closer than 0.01 the tiny raw offsets are kept unscaled, so an entity right
					// on the striker gets almost no push instead of a division by near zero.
					if (distan > 0.01) {
						dx /= distan;
						dz /= distan;
					}
					// Velocity is replaced, not added to, so earlier motion is lost; the lift is
					// always 0.1.
					entityiterator.m_20334_(dx * push, 0.1, dz * push);
				}
			}
		}
	}
}
