// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** The vanilla items the mod names, registered under their field names. */
public class Items {
    public static final Item f_41913_ = reg("f_41913_");
    public static final Item f_41940_ = reg("f_41940_");

    private static Item reg(String name) {
        return BuiltInRegistries.ITEM.register(new ResourceLocation(name), new Item(new Item.Properties()));
    }
}
