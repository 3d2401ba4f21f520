// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.entity.ai.attributes;

/**
 * These attributes have no minimum or maximum, so values are not clamped as in Minecraft.
 */
public class Attributes {
    public static final Attribute f_22276_ = new Attribute("generic.max_health", 20.0);
    public static final Attribute f_22277_ = new Attribute("generic.follow_range", 32.0);
    public static final Attribute f_22278_ = new Attribute("generic.knockback_resistance", 0.0);
    public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.7);
    public static final Attribute f_22280_ = new Attribute("generic.flying_speed", 0.4);
    public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 2.0);
    public static final Attribute f_22282_ = new Attribute("generic.attack_knockback", 0.0);
    public static final Attribute f_22284_ = new Attribute("generic.armor", 0.0);
    public static final Attribute f_22285_ = new Attribute("generic.armor_toughness", 0.0);
}
