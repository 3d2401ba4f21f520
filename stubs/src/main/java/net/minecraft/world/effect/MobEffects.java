// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.effect;

/** Vanilla effects the mod names; each is registered under its vanilla id. */
public class MobEffects {
    public static final MobEffect f_19597_ = reg("slowness", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19605_ = reg("regeneration", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19606_ = reg("resistance", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19615_ = reg("wither", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19614_ = reg("poison", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19610_ = reg("blindness", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19619_ = reg("glowing", MobEffectCategory.NEUTRAL);
    public static final MobEffect f_19620_ = reg("levitation", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19600_ = reg("strength", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19596_ = reg("speed", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19613_ = reg("weakness", MobEffectCategory.HARMFUL);

    private static MobEffect reg(String id, MobEffectCategory category) {
        return net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.register(new net.minecraft.resources.ResourceLocation(id), new MobEffect(category, 0) {});
    }
}
