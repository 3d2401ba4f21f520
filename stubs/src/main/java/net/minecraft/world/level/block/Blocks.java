// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

/** The vanilla blocks the mod names, each under its vanilla id (a field name where the id is not known here). */
public class Blocks {
    public static final Block f_50016_ = reg("air");
    public static final Block f_50069_ = reg("stone");
    public static final Block f_50652_ = reg("cobblestone");
    public static final Block f_50062_ = reg("sandstone");
    public static final Block f_50074_ = reg("gold_block");
    public static final Block f_50075_ = reg("iron_block");
    public static final Block f_50080_ = reg("obsidian");
    public static final Block f_50090_ = reg("diamond_block");
    public static final Block f_50143_ = reg("carved_pumpkin", BlockStateProperties.f_61374_);
    public static final Block f_50197_ = reg("nether_bricks");
    public static final Block f_50259_ = reg("end_stone");
    public static final Block f_50268_ = reg("emerald_block");
    public static final Block f_50721_ = reg("netherite_block");
    public static final Block f_50273_ = reg("beacon");
    public static final Block f_50330_ = reg("redstone_block");
    public static final Block f_50450_ = reg("magma_block");

    private static Block reg(String id, Property<?>... properties) {
        return BuiltInRegistries.BLOCK.register(new ResourceLocation(id), new Block(properties));
    }
}
