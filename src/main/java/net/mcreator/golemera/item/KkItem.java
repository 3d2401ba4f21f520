/*
 * Item whose interaction with a living entity hands that entity to RemoveGolemProcedure.
 */
package net.mcreator.golemera.item;

import net.mcreator.golemera.procedures.RemoveGolemProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class KkItem extends Item {
    public KkItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResult m_6880_(ItemStack itemstack, Player entity, LivingEntity target, InteractionHand hand) {
        RemoveGolemProcedure.execute(target);
        return InteractionResult.SUCCESS;
    }
}
