// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * New source per call from a global registry; the game caches fixed sources and reads types
     * from level registries.
     */
    private DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity cause) {
        return new DamageSource(BuiltInRegistries.DAMAGE_TYPE.m_246971_(key), direct, cause);
    }

    public DamageSource m_269264_() { return source(DamageTypes.f_268515_, null, null); }
    public DamageSource m_269333_(LivingEntity mob) { return source(DamageTypes.f_268566_, mob, mob); }
    public DamageSource m_269075_(Player player) { return source(DamageTypes.f_268464_, player, player); }
    public DamageSource m_268989_() { return source(DamageTypes.f_268671_, null, null); }
    public DamageSource m_269299_(Entity projectile, LivingEntity shooter) { return source(DamageTypes.f_268511_, projectile, shooter); }
    public DamageSource m_269425_() { return source(DamageTypes.f_268493_, null, null); }
}
