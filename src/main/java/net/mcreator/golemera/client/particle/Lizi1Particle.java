/*
 * Client-only particle that stays at its spawn point, ignores gravity and block collisions, glows
 * at full brightness and steps through frames of its sprite set as it ages. The nested provider
 * keeps the sprite set and passes it to each particle it builds, so every particle of this type
 * draws from the same frames.
 */
package net.mcreator.golemera.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class Lizi1Particle extends TextureSheetParticle {
    /**
     * Kept so each tick can pick a new frame from it.
     */
    private final SpriteSet spriteSet;

    public static Lizi1ParticleProvider provider(SpriteSet spriteSet) {
        return new Lizi1ParticleProvider(spriteSet);
    }

    public static class Lizi1ParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public Lizi1ParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {
            // The speeds are passed through, but the constructor multiplies them by zero, so the
            // particle never drifts.
            Lizi1Particle particle = new Lizi1Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
            // 速度倍率0,确保初始速度为0
            return particle;
        }
    }

    protected Lizi1Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        m_107250_(0.2F, 0.2F); // 设置粒子大小
        f_107225_ = 16; // 粒子生命周期
        f_107226_ = 0.0F; // 重力影响因子（0表示无重力影响）
        f_107219_ = false; // 禁用物理碰撞（防止粒子与方块碰撞）
        f_107215_ = vx * 0.0; // X方向速度（无水平速度)
        f_107216_ = vy * 0.0; // Y方向速度（无垂直速度)
        f_107217_ = vz * 0.0; // Z方向速度（无水平速度)
        // Gives the particle a sprite before its first tick replaces it with an age-based frame.
        m_108339_(spriteSet);
    }

    public int m_6355_(float partialTick) {
        // Packed light with 0xF0 in both the block and sky halves, which is level 15 for each, so
        // darkness around the particle never dims it.
        return 0xF000F0; // 完全明亮的亮度等级
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107432_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Skipped once the parent tick has removed the particle. The frame index is age / 2 % 3 +
        // 1, so ages 0–1 show frame 1, ages 2–3 frame 2, ages 4–5 frame 3, and age 6 wraps back to
        // 1; over the 16-tick lifetime the cycle repeats about two and a half times.
        if (!f_107220_) {
            // 根据年龄循环播放帧（索引1-3）
            m_108337_(spriteSet.m_5819_(f_107224_ / 2 % 3 + 1, 3));
        }
    }
}
