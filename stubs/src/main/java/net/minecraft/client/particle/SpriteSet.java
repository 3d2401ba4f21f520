// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

/** The sprites of one particle type, in order. */
public interface SpriteSet {
    /** get: the sprite for this point of a particle's life (age out of lifetime) */
    TextureAtlasSprite m_5819_(int age, int lifetime);

    /** get: a random sprite */
    TextureAtlasSprite m_213979_(RandomSource random);
}
