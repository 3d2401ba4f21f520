// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new standin.EventBus("forge");
}
