// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Damage type keys; the ones the host itself deals carry their vanilla names, the rest their field names. */
public class DamageTypes {
    public static final ResourceKey<DamageType> f_268515_ = reg("generic");
    public static final ResourceKey<DamageType> f_268566_ = reg("mob_attack");
    public static final ResourceKey<DamageType> f_268464_ = reg("player_attack");
    public static final ResourceKey<DamageType> f_268671_ = reg("fall");
    public static final ResourceKey<DamageType> f_268511_ = reg("mob_projectile");
    public static final ResourceKey<DamageType> f_268493_ = reg("f_268493_");
    public static final ResourceKey<DamageType> f_268434_ = reg("f_268434_");
    public static final ResourceKey<DamageType> f_268450_ = reg("f_268450_");
    public static final ResourceKey<DamageType> f_268468_ = reg("f_268468_");
    public static final ResourceKey<DamageType> f_268526_ = reg("f_268526_");
    public static final ResourceKey<DamageType> f_268546_ = reg("f_268546_");
    public static final ResourceKey<DamageType> f_268585_ = reg("f_268585_");
    public static final ResourceKey<DamageType> f_268631_ = reg("f_268631_");
    public static final ResourceKey<DamageType> f_268722_ = reg("f_268722_");

    /**
     * Unlike the game, whose keys only name types that data packs supply, this also registers a
     * type whose message id is the key's path.
     */
    private static ResourceKey<DamageType> reg(String name) {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
        BuiltInRegistries.DAMAGE_TYPE.register(key.m_135782_(), new DamageType(name));
        return key;
    }
}
