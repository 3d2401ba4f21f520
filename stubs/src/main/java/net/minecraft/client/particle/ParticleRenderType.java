// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.particle;

/** Which sheet and blending a particle is drawn with. */
public interface ParticleRenderType {
    /** PARTICLE_SHEET_LIT */
    ParticleRenderType f_107432_ = named("PARTICLE_SHEET_LIT");

    private static ParticleRenderType named(String name) {
        // Only a name here; the game's render types also begin and end the draw.
        return new ParticleRenderType() {
            @Override
            public String toString() {
                return name;
            }
        };
    }
}
