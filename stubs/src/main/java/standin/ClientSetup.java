// Stand-in host part: the client side of the integrated game (client events, client tick, what list shows of it).
package standin;

import net.minecraft.world.entity.Entity;

final class ClientSetup {
    private ClientSetup() {}

    static void run(GameHost host) {}

    static void clientTick(GameHost host) {}

    static void describe(GameHost host, Entity e, StringBuilder s) {}
}
