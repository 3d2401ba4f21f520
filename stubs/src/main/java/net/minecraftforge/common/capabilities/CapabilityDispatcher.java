// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.util.LazyOptional;

/** The providers attached to one object; asks each in turn. */
public class CapabilityDispatcher {
    /**
     * Holds providers only; Forge's dispatcher also saves and loads their serializable state.
     */
    private final Map<ResourceLocation, ICapabilityProvider> providers;

    public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> providers) { this.providers = new LinkedHashMap<>(providers); }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        for (ICapabilityProvider p : providers.values()) {
            LazyOptional<T> r = p.getCapability(cap, side);
            if (r.isPresent()) return r;
        }
        return LazyOptional.empty();
    }

    public Map<ResourceLocation, ICapabilityProvider> providers() { return providers; }
}
