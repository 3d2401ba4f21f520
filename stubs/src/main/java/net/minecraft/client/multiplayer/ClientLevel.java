// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/** The client's level: in this integrated stand-in it holds the local player and what the client spawns. */
public class ClientLevel extends Level {
    public ClientLevel() { super(true); }

    /** The client's particles go to its particle engine. */
    @Override
    public void m_7106_(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        // Unlike the game, particles here skip the level renderer's distance and particle-setting
        // culling.
        net.minecraft.client.Minecraft.m_91087_().f_91061_.createParticle(particle, x, y, z, dx, dy, dz);
    }
}
