// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.effect;

/** Vanilla effects the mod names; each is registered under its vanilla id. */
public class MobEffects {
    public static final MobEffect f_19606_ = reg("resistance", MobEffectCategory.BENEFICIAL);

    private static MobEffect reg(String id, MobEffectCategory category) {
        return net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.register(new net.minecraft.resources.ResourceLocation(id), new MobEffect(category, 0) {});
    }
}
