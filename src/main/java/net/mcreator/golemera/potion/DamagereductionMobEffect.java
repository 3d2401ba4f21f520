/*
 * Defines a beneficial mob effect with colour value -1 whose tick check accepts every duration and
 * amplifier.
 */
package net.mcreator.golemera.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DamagereductionMobEffect extends MobEffect {
    public DamagereductionMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -1);
    }

    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

}
