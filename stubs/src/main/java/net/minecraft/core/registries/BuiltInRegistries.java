// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();

    public static final Registry<net.minecraft.sounds.SoundEvent> SOUND_EVENT = make(Registries.f_256840_);
    public static final Registry<net.minecraft.world.effect.MobEffect> MOB_EFFECT = make(Registries.f_256929_);
    public static final Registry<net.minecraft.core.particles.ParticleType<?>> PARTICLE_TYPE = make(Registries.f_256890_);
    public static final Registry<net.minecraft.world.entity.EntityType<?>> f_256780_ = make(Registries.f_256939_);
    public static final Registry<net.minecraft.world.level.block.Block> BLOCK = make(Registries.f_256747_);
    public static final Registry<net.minecraft.world.item.Item> ITEM = make(Registries.f_256913_);
    public static final Registry<net.minecraft.world.inventory.MenuType<?>> MENU = make(Registries.f_256798_);
    public static final Registry<net.minecraft.world.item.CreativeModeTab> CREATIVE_MODE_TAB = make(Registries.f_279569_);
    /**
     * The game has no built-in damage type registry and keeps damage types as data-driven entries
     * reached through RegistryAccess; this stub builds one like the others.
     */
    public static final Registry<net.minecraft.world.damagesource.DamageType> DAMAGE_TYPE = make(Registries.f_268580_);

    private static <T> Registry<T> make(ResourceKey<Registry<T>> key) {
        Registry<T> registry = new Registry<>(key);
        ALL.put(key, registry);
        return registry;
    }

    public static Registry<?> byKey(ResourceKey<?> key) { return ALL.get(key); }

    public static Map<ResourceKey<?>, Registry<?>> all() { return ALL; }
}
