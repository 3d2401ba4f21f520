// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> implements net.minecraftforge.common.extensions.IForgeMenuType<T> {
    private final net.minecraftforge.network.IContainerFactory<T> factory;

    public MenuType(net.minecraftforge.network.IContainerFactory<T> factory) { this.factory = factory; }

    @Override
    public T create(int windowId, net.minecraft.world.entity.player.Inventory playerInv, net.minecraft.network.FriendlyByteBuf extraData) {
        return factory.create(windowId, playerInv, extraData);
    }

    @Override public String toString() { return String.valueOf(net.minecraft.core.registries.BuiltInRegistries.MENU.m_7981_(this)); }
}
