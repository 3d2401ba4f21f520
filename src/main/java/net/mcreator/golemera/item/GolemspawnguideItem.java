/*
 * Adds an item that, when used by a player, opens the Golemspawn1 menu at the player's position
 * through GolemspawnMenu.open, building it with Golemspawn1Menu::new. The base item's use result
 * is returned unchanged, so opening the menu does not alter how the interaction is reported.
 */
package net.mcreator.golemera.item;

import net.mcreator.golemera.world.inventory.Golemspawn1Menu;
import net.mcreator.golemera.world.inventory.GolemspawnMenu;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class GolemspawnguideItem extends Item {
    public GolemspawnguideItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
        // Only a ServerPlayer passes this check, so on the client the method just returns the base
        // result.
        if (entity instanceof ServerPlayer _ent) {
            GolemspawnMenu.open(_ent, entity.m_20183_(), "Golemspawn1", Golemspawn1Menu::new);
        }
        return ar;
    }
}
