// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
    private final BlockState defaultState;

    public Block(Property<?>... properties) { this.defaultState = new BlockState(this, properties); }

    public BlockState m_49966_() { return defaultState; }
    @Override public String toString() { return String.valueOf(net.minecraft.core.registries.BuiltInRegistries.BLOCK.m_7981_(this)); }
}
