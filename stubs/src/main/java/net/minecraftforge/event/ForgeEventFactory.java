// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;

public class ForgeEventFactory {
    public static CapabilityDispatcher gatherCapabilities(Entity entity) {
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, entity);
        MinecraftForge.EVENT_BUS.post(event);
        // Returns a dispatcher even with no providers; Forge returns null then.
        return new CapabilityDispatcher(event.getCapabilities());
    }
}
