// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/** A particle drawn as one camera-facing quad of a given size. */
public abstract class SingleQuadParticle extends Particle {
    protected float quadSize = 0.1F * (this.random.m_188501_() * 0.5F + 0.5F) * 2.0F;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
    }

    public float getQuadSize() {
        return this.quadSize;
    }
}
