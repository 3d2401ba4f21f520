// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.registries;

import net.minecraft.core.registries.BuiltInRegistries;

/** Forge's view of the game registries: the same objects as BuiltInRegistries. */
public class ForgeRegistries {
    public static final IForgeRegistry<net.minecraft.sounds.SoundEvent> SOUND_EVENTS = BuiltInRegistries.SOUND_EVENT;
    public static final IForgeRegistry<net.minecraft.world.effect.MobEffect> MOB_EFFECTS = BuiltInRegistries.MOB_EFFECT;
    public static final IForgeRegistry<net.minecraft.core.particles.ParticleType<?>> PARTICLE_TYPES = BuiltInRegistries.PARTICLE_TYPE;
    public static final IForgeRegistry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPES = BuiltInRegistries.f_256780_;
    public static final IForgeRegistry<net.minecraft.world.item.Item> ITEMS = BuiltInRegistries.ITEM;
    public static final IForgeRegistry<net.minecraft.world.inventory.MenuType<?>> MENU_TYPES = BuiltInRegistries.MENU;
}
