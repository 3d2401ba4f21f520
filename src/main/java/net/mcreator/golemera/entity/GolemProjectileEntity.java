/*
 * Base for the golems' arrow-like projectiles (meteorite, missible, nimbus). It sends a Forge
 * spawn packet, hands out one fixed stack from both of its item getters, lowers a value on
 * entities it hurts, and calls m_146870_ at the end of any tick where f_36703_ is set.
 */
package net.mcreator.golemera.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;

/**
 * The golems' arrow-shaped projectiles, drawn by their own renderers: no item, and gone once stuck in a block.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public abstract class GolemProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One stack shared by every instance; m_7846_ and m_7941_ both return this same object.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50016_);

	protected GolemProjectileEntity(EntityType<? extends GolemProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// Runs after the base effects and writes back one less than m_21234_ returns, so 3 becomes
		// 2.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}
}
