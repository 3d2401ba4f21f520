// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    /**
     * overrideLimiter is ignored; the game stores it.
     */
    protected ParticleType(boolean overrideLimiter) {}

    @Override public String toString() { return String.valueOf(net.minecraft.core.registries.BuiltInRegistries.PARTICLE_TYPE.m_7981_(this)); }
}
