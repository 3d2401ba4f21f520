// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** A texture atlas: its location and the sprites handed out from it (placeholders, nothing is loaded). */
public class TextureAtlas {
    /** LOCATION_BLOCKS */
    public static final ResourceLocation f_118259_ = new ResourceLocation("textures/atlas/blocks.png");
    /** LOCATION_PARTICLES */
    public static final ResourceLocation f_118260_ = new ResourceLocation("textures/atlas/particles.png");

    private final ResourceLocation location;
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();

    public TextureAtlas(ResourceLocation location) {
        this.location = location;
    }

    /** getSprite: the sprite of that name on this atlas */
    public TextureAtlasSprite m_118316_(ResourceLocation name) {
        // Unknown names get a new sprite here, not the game's missing sprite.
        return this.sprites.computeIfAbsent(name, n -> new TextureAtlasSprite(this.location, n));
    }
}
