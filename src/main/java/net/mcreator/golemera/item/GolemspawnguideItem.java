package net.mcreator.golemera.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GolemspawnguideItem extends Item {
    public GolemspawnguideItem() {
        // Stacks up to 64 per slot and shows with the common name colour.
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

}
