// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** The vanilla particle types the mod names, registered under their intermediate field names. */
public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = reg("f_123744_");
    public static final SimpleParticleType f_123745_ = reg("f_123745_");
    public static final SimpleParticleType f_123747_ = reg("f_123747_");
    public static final SimpleParticleType f_123755_ = reg("f_123755_");
    public static final SimpleParticleType f_123756_ = reg("f_123756_");
    public static final SimpleParticleType f_123762_ = reg("f_123762_");
    public static final SimpleParticleType f_123771_ = reg("f_123771_");
    public static final SimpleParticleType f_123777_ = reg("f_123777_");
    public static final SimpleParticleType f_123783_ = reg("f_123783_");
    public static final SimpleParticleType f_123790_ = reg("f_123790_");
    public static final SimpleParticleType f_123797_ = reg("f_123797_");
    public static final SimpleParticleType f_123812_ = reg("f_123812_");
    public static final SimpleParticleType f_123813_ = reg("f_123813_");
    public static final SimpleParticleType f_123815_ = reg("f_123815_");
    public static final SimpleParticleType f_175827_ = reg("f_175827_");
    public static final SimpleParticleType f_175830_ = reg("f_175830_");
    public static final ParticleType<BlockParticleOption> f_123794_ = BuiltInRegistries.PARTICLE_TYPE.register(new ResourceLocation("block"), new ParticleType<BlockParticleOption>(false) {});

    /**
     * Every type here is registered under its field name, so its id and toString read as
     * minecraft:f_123744_ and so on, while the game registers each under the particle's own name;
     * only the block type has its game id.
     */
    private static SimpleParticleType reg(String name) {
        return BuiltInRegistries.PARTICLE_TYPE.register(new ResourceLocation(name), new SimpleParticleType(false));
    }
}
