// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.renderer.texture;

/** Packed overlay coordinates: u (white flash) in the low half, v (red hurt tint: 3, none: 10) in the high half. */
public class OverlayTexture {
    /** NO_OVERLAY */
    public static final int f_118083_ = pack(0, 10);

    private OverlayTexture() {}

    public static int u(float whiteOverlayProgress) {
        return (int) (whiteOverlayProgress * 15.0F);
    }

    public static int v(boolean hurt) {
        return hurt ? 3 : 10;
    }

    public static int pack(int u, int v) {
        return u | v << 16;
    }
}
