// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.renderer;

/** Packed light values: block light in bits 4-7, sky light in bits 20-23. */
public class LightTexture {
    private LightTexture() {}

    /** pack */
    public static int m_109885_(int blockLight, int skyLight) {
        return blockLight << 4 | skyLight << 20;
    }
}
