// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** One named image on an atlas. */
public class TextureAtlasSprite {
    private final ResourceLocation name;

    /**
     * The atlas location is ignored; the game's sprite keeps it.
     */
    public TextureAtlasSprite(ResourceLocation atlasLocation, ResourceLocation name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "TextureAtlasSprite{" + this.name + "}";
    }
}
