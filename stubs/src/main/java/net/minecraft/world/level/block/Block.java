// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block implements net.minecraft.world.level.ItemLike {
    private final BlockState defaultState;

    public Block(Property<?>... properties) { this.defaultState = new BlockState(this, properties); }

    public BlockState m_49966_() { return defaultState; }
    /** The block's item: registered lazily under the block's id. */
    @Override
    public net.minecraft.world.item.Item m_5456_() {
        net.minecraft.resources.ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.BLOCK.m_7981_(this);
        net.minecraft.world.item.Item item = net.minecraft.core.registries.BuiltInRegistries.ITEM.m_7745_(id);
        return item != null ? item : net.minecraft.core.registries.BuiltInRegistries.ITEM.register(id, new net.minecraft.world.item.Item(new net.minecraft.world.item.Item.Properties()));
    }
    /** The numeric id of a block state: its index among all registered blocks (properties ignored). */
    public static int m_49956_(BlockState state) {
        // In the game, states of one block get different ids.
        int i = 0;
        for (var id : net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKeys()) {
            if (net.minecraft.core.registries.BuiltInRegistries.BLOCK.m_7745_(id) == state.m_60734_()) return i;
            i++;
        }
        return -1;
    }
    @Override public String toString() { return String.valueOf(net.minecraft.core.registries.BuiltInRegistries.BLOCK.m_7981_(this)); }
}
