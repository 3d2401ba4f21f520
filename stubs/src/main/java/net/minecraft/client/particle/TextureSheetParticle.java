// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** A quad particle showing one sprite of the particle atlas. */
public abstract class TextureSheetParticle extends SingleQuadParticle {
    protected TextureAtlasSprite sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    /** setSprite */
    protected void m_108337_(TextureAtlasSprite sprite) {
        this.sprite = sprite;
    }

    /** pickSprite: a random sprite of the set */
    public void m_108339_(SpriteSet sprites) {
        m_108337_(sprites.m_213979_(this.random));
    }
}
