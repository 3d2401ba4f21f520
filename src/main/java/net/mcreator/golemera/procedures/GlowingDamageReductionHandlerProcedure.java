/*
 * Cuts incoming damage for any living entity that has the mod's damage-reduction effect, listening
 * on the Forge event bus for hurt events. The amount is changed on the event before it is applied,
 * so a 10-point hit becomes 6.5. On the server it also spawns two particle bursts one block above
 * the entity's feet as visual feedback.
 */
package net.mcreator.golemera.procedures;

import net.mcreator.golemera.init.GolemeraModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GlowingDamageReductionHandlerProcedure {

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		LivingEntity entity = event.getEntity();
		if (entity.m_21023_(GolemeraModMobEffects.DAMAGEREDUCTION.get())) {
			float originalDamage = event.getAmount();
			// 伤害降为原来的65%
			float reducedDamage = originalDamage * 0.65F;
// 应用减少后的伤害
			event.setAmount(reducedDamage);
			// Particles are sent from the server level so that all nearby clients see them; on a
			// client the damage is still scaled but no particles are spawned.
			if (!entity.m_9236_().f_46443_ && !entity.m_9236_().m_5776_()) {
				if (entity.m_9236_() instanceof ServerLevel serverLevel) {
					// 显示粒子效果
					serverLevel.m_8767_(ParticleTypes.f_175827_, entity.m_20185_(), entity.m_20186_() + 1.0D, entity.m_20189_(), 6, // 粒子数量
							0.2D, 0.2D, 0.2D, // 粒子散布范围
							0.02D // 粒子速度
					);
					// 显示第二种粒子效果
					serverLevel.m_8767_(ParticleTypes.f_123771_, entity.m_20185_(), entity.m_20186_() + 1.0D, entity.m_20189_(), 8, 0.3D, 0.3D, 0.3D, 0.1D);
				}
			}
		}
	}
}
