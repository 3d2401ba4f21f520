// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** One registry: ids to values, in registration order. Forge's and the built-in view share it. */
public class Registry<T> implements net.minecraftforge.registries.IForgeRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public <V extends T> V register(ResourceLocation id, V value) {
        // A duplicate id or value silently overwrites here; the game's registry refuses it.
        entries.put(id, value);
        ids.put(value, id);
        return value;
    }

    public T m_7745_(ResourceLocation id) { return entries.get(id); }
    public ResourceLocation m_7981_(T value) { return ids.get(value); }
    public boolean m_7804_(ResourceLocation id) { return entries.containsKey(id); }

    /** A holder for the value registered under the key's id. */
    public Holder<T> m_246971_(ResourceKey<T> id) {
        T value = entries.get(id.m_135782_());
        if (value == null) throw new IllegalStateException("Missing key in " + key + ": " + id);
        return new Holder<>(id, value);
    }

    @Override public T getValue(ResourceLocation id) { return entries.get(id); }
    @Override public ResourceLocation getKey(T value) { return ids.get(value); }
    @Override public Set<ResourceLocation> getKeys() { return entries.keySet(); }
    public Set<Map.Entry<ResourceLocation, T>> entrySet() { return entries.entrySet(); }
}
