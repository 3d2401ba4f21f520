// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
    T get();
}
