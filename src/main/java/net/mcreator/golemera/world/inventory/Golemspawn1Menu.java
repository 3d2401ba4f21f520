/*
 * Binds the first spawn guide page to its registered menu type; everything else, including the
 * opening position, comes from the shared GolemspawnMenu base.
 */
package net.mcreator.golemera.world.inventory;

import java.util.HashMap;

import net.mcreator.golemera.init.GolemeraModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class Golemspawn1Menu extends GolemspawnMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public Golemspawn1Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(GolemeraModMenus.GOLEMSPAWN_1.get(), id, inv, extraData);
	}
}
