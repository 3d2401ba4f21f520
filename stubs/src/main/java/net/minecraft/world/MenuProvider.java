// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** What the server opens for a player: a title and the server side menu. */
public interface MenuProvider {
    /** getDisplayName */
    Component m_5446_();

    /** createMenu */
    @Nullable
    AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player);
}
