// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** The vanilla sounds the mod names: by id, or under their field names where only the field is named. */
public class SoundEvents {
    public static final SoundEvent f_12442_ = reg("f_12442_");
    public static final SoundEvent f_12447_ = reg("f_12447_");

    static {
        for (String id : new String[] { "block.beacon.activate", "block.stone.break", "entity.arrow.shoot", "entity.generic.explode", "entity.iron_golem.attack",
                "entity.iron_golem.damage", "entity.iron_golem.death", "entity.iron_golem.hurt", "entity.iron_golem.step" }) reg(id);
    }

    private static SoundEvent reg(String name) {
        return BuiltInRegistries.SOUND_EVENT.register(new ResourceLocation(name), SoundEvent.m_262824_(new ResourceLocation(name)));
    }
}
