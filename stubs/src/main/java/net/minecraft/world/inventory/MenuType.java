// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
    @Override public String toString() { return String.valueOf(net.minecraft.core.registries.BuiltInRegistries.MENU.m_7981_(this)); }
}
