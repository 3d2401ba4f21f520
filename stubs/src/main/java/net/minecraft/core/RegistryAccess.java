// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** The level's view of every registry, built-in and data-driven. */
public class RegistryAccess {
    public static final RegistryAccess INSTANCE = new RegistryAccess();

    @SuppressWarnings("unchecked")
    public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
        // Unknown keys give null here; the game throws.
        return (Registry<T>) net.minecraft.core.registries.BuiltInRegistries.byKey(key);
    }
}
