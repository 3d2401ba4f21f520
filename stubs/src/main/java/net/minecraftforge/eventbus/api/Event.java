// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.eventbus.api;

public class Event {
    /**
     * No setter here, so isCanceled is always false; Forge has setCanceled.
     */
    private boolean canceled;

    public boolean isCanceled() { return canceled; }
}
