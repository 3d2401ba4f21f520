// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);
    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);
    boolean post(Event event);
}
