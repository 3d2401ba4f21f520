// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
    }

    public boolean m_19486_() { return category == MobEffectCategory.BENEFICIAL; }
    /** Whether m_6742_ runs this tick. */
    public boolean m_6584_(int duration, int amplifier) { return false; }
    public void m_6742_(LivingEntity entity, int amplifier) {}
    @Override public String toString() { return String.valueOf(net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.m_7981_(this)); }
}
