/*
 * Registers the two menu types used by the golem spawn screens. Each is built through Forge's
 * menu-type factory, so its constructor receives the window id, the player inventory and a data
 * buffer, which the client fills from the extra data the server sends when it opens the menu.
 */
package net.mcreator.golemera.init;

import net.mcreator.golemera.world.inventory.Golemspawn1Menu;
import net.mcreator.golemera.world.inventory.Golemspawn2Menu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GolemeraModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "golemera");
	public static final RegistryObject<MenuType<Golemspawn1Menu>> GOLEMSPAWN_1 = REGISTRY.register("golemspawn_1", () -> IForgeMenuType.create(Golemspawn1Menu::new));
	public static final RegistryObject<MenuType<Golemspawn2Menu>> GOLEMSPAWN_2 = REGISTRY.register("golemspawn_2", () -> IForgeMenuType.create(Golemspawn2Menu::new));
}
