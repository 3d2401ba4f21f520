// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/** The client's level: in this integrated stand-in it holds the local player and what the client spawns. */
public class ClientLevel extends Level {
    public ClientLevel() { super(true); }
}
