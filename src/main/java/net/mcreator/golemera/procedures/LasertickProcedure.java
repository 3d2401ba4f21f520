/*
 * Runs one update of a beam entity. It reads the owner from the "owner" UUID string in persistent
 * data. It then walks forward from (x,y,z) along m_20154_() until m_46859_ reports false, and on
 * even f_19797_ values it hurts living entities near each step. When the owner is present, it
 * re-aims and repositions the beam. It stores the beam length in DATA_laser_length and advances a
 * "lifetime" counter that drives sound, camera shake, the ending animation and removal. The
 * persistent keys "lifetime", "maxlifetime", "turnoff" and "wd" carry state between calls.
 */
package net.mcreator.golemera.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.golemera.Golemss;
import net.mcreator.golemera.entity.LaserEntity;
import net.mcreator.golemera.entity.VanguardgolemEntity;
import net.mcreator.golemera.network.GolemeraModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LasertickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean blockFound = false;
		Entity owner = null;
		double count = 0;
		double distance = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double rayx = 0;
		double rayy = 0;
		double rayz = 0;
		double spwantime = 0;
		// Nothing below runs when m_5776_() is true, so damage, sounds and removal only happen on
		// the other side of this check.
		if (world.m_5776_()) {
			return;
		}
		if (world instanceof ServerLevel _level) {
			try {
				// A missing or malformed "owner" string makes UUID.fromString throw, and the catch
				// leaves owner null. A null owner disables every hit in the march and the whole
				// owner block further down.
				owner = _level.m_8791_(UUID.fromString(entity.getPersistentData().m_128461_("owner")));
			} catch (Exception e) {
				owner = null;
			}
		}
		// count rises 1, 2, … before each test and the loop exits once it passes 100, so there are
		// at most 101 one-unit steps. count keeps its exit value and later sets the beam length.
		// For example, with m_20154_() = (1,0,0) and the first failing block at x+7, the loop ends
		// with count 7, and with no such block count ends at 101.
		while (count <= 100 && !blockFound) {
			count++;
			if (!world.m_46859_(BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * count, y + entity.m_20154_().f_82480_ * count, z + entity.m_20154_().f_82481_ * count))) {
				// Marks the stopping point with five particle kinds, 5 of each, spread 0.5 and
				// speed 0.1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123747_, x + entity.m_20154_().f_82479_ * count, y + entity.m_20154_().f_82480_ * count, z + entity.m_20154_().f_82481_ * count, 5, 0.5, 0.5, 0.5, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123771_, x + entity.m_20154_().f_82479_ * count, y + entity.m_20154_().f_82480_ * count, z + entity.m_20154_().f_82481_ * count, 5, 0.5, 0.5, 0.5, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, x + entity.m_20154_().f_82479_ * count, y + entity.m_20154_().f_82480_ * count, z + entity.m_20154_().f_82481_ * count, 5, 0.5, 0.5, 0.5, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x + entity.m_20154_().f_82479_ * count, y + entity.m_20154_().f_82480_ * count, z + entity.m_20154_().f_82481_ * count, 5, 0.5, 0.5, 0.5, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, x + entity.m_20154_().f_82479_ * count, y + entity.m_20154_().f_82480_ * count, z + entity.m_20154_().f_82481_ * count, 5, 0.5, 0.5, 0.5, 0.1);
				blockFound = true;
			} else {
				// Hits are only dealt when f_19797_ is even, so a beam deals damage on at most
				// every other call.
				if (entity.f_19797_ % 2 == 0) {
					{
						Vec3 _center = new Vec3(x + entity.m_20154_().f_82479_ * count, y + entity.m_20154_().f_82480_ * count, z + entity.m_20154_().f_82481_ * count);
						// The box is the step point grown by 1 in every direction. Consecutive
						// steps are one unit apart, so neighbouring boxes overlap and one entity
						// can be found at several steps.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (owner != null && entityiterator != null && entityiterator instanceof LivingEntity) {
								// Setting "wd" to 2 straight away makes this test skip the entity
								// at later overlapping steps and on later calls while the value
								// stays nonzero.
								if (!(entityiterator instanceof Villager) && !(entityiterator instanceof IronGolem) && !(entityiterator instanceof Golemss) && !(entityiterator instanceof Player)
										&& !(entityiterator instanceof VanguardgolemEntity) && entityiterator.getPersistentData().m_128459_("wd") == 0) {
									entityiterator.getPersistentData().m_128347_("wd", 2);
									// Three hits follow: 15 of one damage type, 15 of
									// golemera:golems, and then 0.04 × the beam's m_21233_(). With
									// m_21233_() = 200 the third hit is 8; a non-LivingEntity beam
									// gives −0.04.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), owner), 15);
									entityiterator.f_19802_ = 0;
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
											ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("golemera:golems"))), owner), 15);
									entityiterator.f_19802_ = 0;
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
											ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("golemera:golems"))), owner),
											(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.04));
									// Afterwards m_21153_ sets the victim to its current
									// m_21223_() minus Mth.m_216271_ with bounds 1 and 4.
									if (entityiterator instanceof LivingEntity livingentity)
										livingentity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- Mth.m_216271_(RandomSource.m_216327_(), 1, 4)));
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 5, 0.5, 0.5, 0.5, 0.1);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123771_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 5, 0.5, 0.5, 0.5, 0.1);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123813_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 5, 0.5, 0.5, 0.5, 0.1);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123744_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 5, 0.5, 0.5, 0.5, 0.1);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123745_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 5, 0.5, 0.5, 0.5, 0.1);
									double lt_dx;
									double lt_dz;
									// The push points horizontally away from the beam. Below 0.01
									// horizontal distance the raw offset is used to avoid dividing
									// by almost zero. For example, dx=3 and dz=4 give a distance
									// of 5, a direction of (0.6, 0, 0.8) and a velocity of (0.132,
									// 0.20, 0.176).
									lt_dx = entityiterator.m_20185_() - entity.m_20185_();
									lt_dz = entityiterator.m_20189_() - entity.m_20189_();
									Vec3 lt_dir;
									{
										// 归一化水平方向
										double lt_dist = Math.sqrt(lt_dx * lt_dx + lt_dz * lt_dz);
										if (lt_dist > 0.01) {
											lt_dir = new Vec3(lt_dx / lt_dist, 0.0, lt_dz / lt_dist);
										} else {
											lt_dir = new Vec3(lt_dx, 0.0, lt_dz);
										}
										entityiterator.m_20334_(lt_dir.f_82479_ * (0.22), 0.20, lt_dir.f_82481_ * (0.22));
									}
								}
							}
						}
					}
				}
			}
		}
		if (owner != null) {
			// On the first call with a non-m_6084_ owner, maxlifetime becomes lifetime−1, and
			// "turnoff" stops it being recomputed. For example, lifetime 40 gives maxlifetime 39.
			// Below, lifetime becomes 41, which fails 41 < 39 and passes 41 > 40, so the beam is
			// removed in this same call.
			if (!owner.m_6084_() && !entity.getPersistentData().m_128471_("turnoff")) {
				entity.getPersistentData().m_128379_("turnoff", true);
				entity.getPersistentData().m_128347_("maxlifetime", entity.getPersistentData().m_128459_("lifetime") - 1);
			}
			if (entity instanceof LaserEntity && (entity instanceof LaserEntity ? ((LaserEntity) entity).m_20088_().m_135370_(LaserEntity.DATA_shouldSynchroRot) : false)) {
				{
					Entity _ent = entity;
					// Places the beam 3.5 above the owner and 0.3 along the horizontal parts of
					// the owner's m_20154_().
					_ent.m_6021_(owner.m_20185_() + owner.m_20154_().f_82479_ * 0.3, owner.m_20186_() + 3.5, owner.m_20189_() + owner.m_20154_().f_82481_ * 0.3);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(owner.m_20185_() + owner.m_20154_().f_82479_ * 0.3, owner.m_20186_() + 3.5, owner.m_20189_() + owner.m_20154_().f_82481_ * 0.3, _ent.m_146908_(), _ent.m_146909_());
				}
				if ((owner instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null) {
					// 获取主人的目标实体
					Entity targetEntity = owner instanceof Mob ? ((Mob) owner).m_5448_() : null;
					// 确保目标实体存在
					if (targetEntity != null && targetEntity.m_6084_()) {
						// 计算激光应该瞄准的位置（目标位置 + 偏移量）
						// 获取目标的视角方向向量（前瞻预测）
						Vec3 targetLookAngle = targetEntity.m_20154_();
						// 定义前瞻距离（激光ahead的位置）
						double forwardOffset = -0.3; // 调整这个值以改变前瞻距离
						// 定义垂直偏移
						double verticalOffset = -0.1; // 调整这个值以改变激光高度
						// 获取目标的位置并应用偏移
						double targetX = targetEntity.m_20185_() + targetLookAngle.f_82479_ * forwardOffset;
						// The aim point sits 0.3 against the target's horizontal look and at half
						// of m_20206_() minus 0.1.
						double targetY = targetEntity.m_20186_() + targetEntity.m_20206_() / 2.0f + verticalOffset;
						double targetZ = targetEntity.m_20189_() + targetLookAngle.f_82481_ * forwardOffset;
						// 计算方向向量
						double dx = targetX - entity.m_20185_();
						double dy = targetY - entity.m_20186_();
						double dz = targetZ - entity.m_20189_();
						// 计算yaw和pitch
						float yaw = (float) (Math.atan2(dz, dx) * (180 / Math.PI)) - 90;
						double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
						float pitch = (float) (-Math.atan2(dy, horizontalDistance) * (180 / Math.PI));
						// 设置激光实体的yaw和pitch
						if (entity instanceof LaserEntity) {
							((LaserEntity) entity).m_20088_().m_135381_(LaserEntity.DATA_yaw, (int) yaw);
							((LaserEntity) entity).m_20088_().m_135381_(LaserEntity.DATA_pitch, (int) pitch);
						}
					}
					// 显示激光实体
					entity.m_6842_(false);
				}
			}
		}
		// x2, y2 and z2 are the negated steps, so distance equals count × the length of
		// m_20154_(). It is stored in tenths, so 7.0 becomes 70.
		x2 = x - (x + entity.m_20154_().f_82479_ * count);
		y2 = y - (y + entity.m_20154_().f_82480_ * count);
		z2 = z - (z + entity.m_20154_().f_82481_ * count);
		distance = Math.sqrt(Math.pow(x2, 2) + Math.pow(y2, 2) + Math.pow(z2, 2));
		if (entity instanceof LaserEntity) {
			((LaserEntity) entity).m_20088_().m_135381_(LaserEntity.DATA_laser_length, (int) (distance * 10));
		}
		// Any int modulo 1 is 0, so lifetime increases by one on every call. On the first call it
		// reaches 1 and the stages below are skipped.
		if (entity.f_19797_ % 1 == 0) {
			entity.getPersistentData().m_128347_("lifetime", (entity.getPersistentData().m_128459_("lifetime") + 1));
			if (entity.getPersistentData().m_128459_("lifetime") > 1) {
				if (entity.getPersistentData().m_128459_("lifetime") < entity.getPersistentData().m_128459_("maxlifetime")) {
					// Reads back the stored length in tenths divided by 10. The loop then leaves
					// ray* at the last step reached, 2 blocks higher: a length of 7 puts the sound
					// at step 7.
					distance = ((entity instanceof LaserEntity ? ((LaserEntity) entity).m_20088_().m_135370_(LaserEntity.DATA_laser_length) : 0) / (10));
					count = 0;
					while (count < distance) {
						count++;
						rayx = x + entity.m_20154_().f_82479_ * count;
						rayy = y + 2 + entity.m_20154_().f_82480_ * count;
						rayz = z + entity.m_20154_().f_82481_ * count;
					}
					if (entity.f_19797_ % 2 == 0 && entity instanceof LaserEntity) {
						((LaserEntity) entity).setTexture("ray");
					}
					// Every tenth f_19797_ value, players in the 60-wide box around (x,y,z) get
					// camerashake 2, and golemera:beam plays at volume 80 and pitch 2.
					if (entity.f_19797_ % 10 == 0) {
						{
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Player) {
									{
										double _setval = 2;
										entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.camerashake = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(rayx, rayy, rayz),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:beam")), SoundSource.NEUTRAL, 80, 2);
							} else {
								_level.m_7785_(rayx, rayy, rayz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:beam")), SoundSource.NEUTRAL, 80, 2, false);
							}
						}
					}
				} else {
					// Once lifetime reaches maxlifetime, "ray_end" is set on each call. With
					// maxlifetime 100, calls at lifetime 100, 101 and 102 set it, and removal
					// happens at 102, the first value above 101.
					if (entity instanceof LaserEntity) {
						((LaserEntity) entity).setAnimation("ray_end");
					}
					if (entity.getPersistentData().m_128459_("lifetime") > (entity.getPersistentData().m_128459_("maxlifetime") + 1)) {
						// Iterates a copy of m_6907_() and zeroes camerashake on each member
						// holding the capability, so the shake started above does not outlive the
						// beam.
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							{
								double _setval = 0;
								entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.camerashake = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
				}
			}
		}
	}
}
