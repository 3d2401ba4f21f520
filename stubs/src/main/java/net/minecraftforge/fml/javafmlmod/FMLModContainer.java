// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModContainer;

/** A Java mod's container: it owns that mod's event bus. */
public class FMLModContainer extends ModContainer {
    private final IEventBus eventBus;

    public FMLModContainer(String modId, IEventBus eventBus) {
        super(modId);
        this.eventBus = eventBus;
    }

    public IEventBus getEventBus() { return eventBus; }
}
