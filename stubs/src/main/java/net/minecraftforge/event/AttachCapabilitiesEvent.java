// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.GenericEvent;

/** Game bus, when an object is created: listeners attach their capability providers to it. */
public class AttachCapabilitiesEvent<T> extends GenericEvent<T> {
    private final T object;
    private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

    public AttachCapabilitiesEvent(Class<T> type, T object) {
        super(type);
        this.object = object;
    }

    public T getObject() { return object; }
    public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
        if (caps.containsKey(key)) throw new IllegalStateException("Duplicate Capability Key: " + key + " " + provider);
        caps.put(key, provider);
    }
    public Map<ResourceLocation, ICapabilityProvider> getCapabilities() { return caps; }
}
