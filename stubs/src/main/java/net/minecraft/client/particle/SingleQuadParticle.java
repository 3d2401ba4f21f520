// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/** A particle drawn as one camera-facing quad of a given size. */
public abstract class SingleQuadParticle extends Particle {
    protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
        // No quad size is kept here; the game's class picks a random one.
        super(level, x, y, z);
    }
}
