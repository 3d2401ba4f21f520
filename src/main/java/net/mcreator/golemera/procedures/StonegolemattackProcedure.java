package net.mcreator.golemera.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.golemera.Golemss;
import net.mcreator.golemera.entity.StonegolemEntity;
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
 * Stone golem strike: living entities within 7 blocks take 10 to 15 damage and are pushed away.
 */
public class StonegolemattackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(x, y, z);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof LivingEntity && !(entityiterator instanceof Villager || entityiterator instanceof IronGolem || entityiterator instanceof Golemss)
					&& !(entityiterator instanceof Player) && !(entityiterator instanceof StonegolemEntity)) {
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
						(float) Mth.m_216271_(RandomSource.m_216327_(), 10, 15));
				// Cleared so a second call on the same tick lands as well.
				entityiterator.f_19802_ = 0;
				double dx = entityiterator.m_20185_() - entity.m_20185_();
				double dz = entityiterator.m_20189_() - entity.m_20189_();
				double distan = Math.sqrt(dx * dx + dz * dz);
				if (distan > 0.01) {
					dx /= distan;
					dz /= distan;
				}
				entityiterator.m_20334_(dx * 0.82, 0.1, dz * 0.82);
			}
		}
	}
}
