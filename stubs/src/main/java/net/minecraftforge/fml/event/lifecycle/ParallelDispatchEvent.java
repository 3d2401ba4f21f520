// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

/** A setup event whose enqueued work the loader runs after every listener has seen it. */
public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * Returns nothing here; Forge returns a CompletableFuture for the work.
     */
    public void enqueueWork(Runnable runnable) { work.add(runnable); }
    public void runEnqueuedWork() { work.forEach(Runnable::run); work.clear(); }
}
