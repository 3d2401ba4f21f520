// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.nbt;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class NbtUtils {
    public static CompoundTag m_129202_(BlockState state) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Name", String.valueOf(net.minecraft.core.registries.BuiltInRegistries.BLOCK.m_7981_(state.m_60734_())));
        CompoundTag props = new CompoundTag();
        for (Map.Entry<Property<?>, Comparable<?>> e : state.values().entrySet()) {
            props.m_128359_(e.getKey().m_61708_(), e.getValue() instanceof Direction d ? d.m_122433_() : String.valueOf(e.getValue()));
        }
        if (!props.m_128456_()) tag.m_128365_("Properties", props);
        return tag;
    }

    public static BlockState m_247651_(Registry<Block> blocks, CompoundTag tag) {
        if (!tag.m_128441_("Name")) return Blocks.f_50016_.m_49966_();
        Block block = blocks.m_7745_(new ResourceLocation(tag.m_128461_("Name")));
        if (block == null) return Blocks.f_50016_.m_49966_();
        BlockState state = block.m_49966_();
        CompoundTag props = tag.m_128469_("Properties");
        // Only direction properties are read back, so any other saved property keeps the block's
        // default, while the game restores every property it can parse.
        for (Property<?> p : state.values().keySet()) {
            if (p instanceof DirectionProperty dp && props.m_128441_(p.m_61708_())) state = state.m_61124_(dp, Direction.m_122402_(props.m_128461_(p.m_61708_())));
        }
        return state;
    }
}
