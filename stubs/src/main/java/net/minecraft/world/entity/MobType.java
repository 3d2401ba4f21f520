// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.entity;

/**
 * Vanilla has five mob types, not two.
 */
public class MobType {
    public static final MobType f_21640_ = new MobType();
    public static final MobType f_21643_ = new MobType();
}
