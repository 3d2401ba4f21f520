// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/** A block with values for its properties (e.g. FACING). */
public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Property<?>... properties) {
        this.block = block;
        this.values = new LinkedHashMap<>();
        for (Property<?> p : properties) values.put(p, p.defaultValue());
    }

    private BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() { return block; }
    public boolean m_60795_() { return block == net.minecraft.world.level.block.Blocks.f_50016_; }
    /**
     * Every block but air renders as MODEL here, whereas Minecraft takes the shape from the block.
     */
    public net.minecraft.world.level.block.RenderShape m_60799_() { return m_60795_() ? net.minecraft.world.level.block.RenderShape.INVISIBLE : net.minecraft.world.level.block.RenderShape.MODEL; }
    /**
     * Always empty, even where Minecraft would give a fluid.
     */
    public net.minecraft.world.level.material.FluidState m_60819_() { return net.minecraft.world.level.material.FluidState.EMPTY; }
    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) values.get(property);
    }

    /**
     * Unlike Minecraft, a value outside the property's allowed values is not rejected, and each
     * call builds a new state instead of returning a shared one.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    public Map<Property<?>, Comparable<?>> values() { return values; }
    @Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
    @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
    @Override public String toString() { return block + (values.isEmpty() ? "" : values.toString().replace('{', '[').replace('}', ']')); }
}
