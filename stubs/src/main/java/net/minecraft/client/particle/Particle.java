// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.util.RandomSource;

/**
 * A client particle: position, velocity, age and lifetime. Each tick it ages, falls by its
 * gravity, moves by its velocity and slows by its friction; it is removed once its age reaches
 * its lifetime. There is no block collision in this stand-in.
 */
public abstract class Particle {
    protected final ClientLevel level;
    protected double xo, yo, zo;
    protected double x, y, z;
    /** xd, yd, zd: velocity */
    protected double f_107215_, f_107216_, f_107217_;
    /** hasPhysics */
    protected boolean f_107219_ = true;
    /** removed */
    protected boolean f_107220_;
    protected float bbWidth = 0.6F, bbHeight = 1.8F;
    protected final RandomSource random = RandomSource.m_216327_();
    /** age */
    protected int f_107224_;
    /** lifetime */
    protected int f_107225_;
    /** gravity */
    protected float f_107226_;
    protected float friction = 0.98F;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        // The box stays 0.6 by 1.8 here; the game's constructor shrinks it to 0.2 by 0.2.
        m_107264_(x, y, z);
        this.xo = x;
        this.yo = y;
        this.zo = z;
        this.f_107225_ = (int) (4.0F / (this.random.m_188501_() * 0.9F + 0.1F));
    }

    /** tick */
    public void m_5989_() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        if (this.f_107224_++ >= this.f_107225_) {
            m_107274_();
            return;
        }
        this.f_107216_ -= 0.04D * this.f_107226_;
        m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
        this.f_107215_ *= this.friction;
        this.f_107216_ *= this.friction;
        this.f_107217_ *= this.friction;
    }

    /** move */
    public void m_6257_(double dx, double dy, double dz) {
        this.x += dx;
        this.y += dy;
        this.z += dz;
    }

    /** setPos */
    public void m_107264_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** setSize */
    protected void m_107250_(float width, float height) {
        this.bbWidth = width;
        this.bbHeight = height;
    }

    /** getLightColor: no lighting here, so full sky light and no block light */
    protected int m_6355_(float partialTick) {
        return LightTexture.m_109885_(0, 15);
    }

    /** getRenderType */
    public abstract ParticleRenderType m_7556_();

    /** remove */
    public void m_107274_() {
        this.f_107220_ = true;
    }

    /** isAlive */
    public boolean m_107276_() {
        return !this.f_107220_;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + String.format("[%.2f %.2f %.2f age %d/%d]", this.x, this.y, this.z, this.f_107224_, this.f_107225_);
    }
}
