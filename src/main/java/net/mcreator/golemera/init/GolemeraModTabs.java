/*
 * Registers the mod's single creative tab, golemera:golemera. Its builder sets a translated title,
 * a block icon and a callback that lists every item from GolemeraModItems in a fixed display
 * order, then builds the tab.
 */
package net.mcreator.golemera.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class GolemeraModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "golemera");
	/**
	 * The title text comes from the lang entry item_group.golemera.golemera, and the icon supplier
	 * is only invoked when the tab needs its icon stack.
	 */
	public static final RegistryObject<CreativeModeTab> GOLEMERA = REGISTRY.register("golemera",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.golemera.golemera")).m_257737_(() -> new ItemStack(Blocks.f_50143_)).m_257501_((parameters, tabData) -> {
				// The callback runs when the tab's contents are built, after item registration, so
				// these get() calls resolve. Items appear in the order of these calls, not in
				// registration order, and an item left out here is absent from the tab.
				tabData.m_246326_(GolemeraModItems.KK.get());
				tabData.m_246326_(GolemeraModItems.SPECTRITEGOLEMEGG.get());
				tabData.m_246326_(GolemeraModItems.NOVAGOLEMEGG.get());
				tabData.m_246326_(GolemeraModItems.VANGUARDGOLEMEGG.get());
				tabData.m_246326_(GolemeraModItems.STONEGOLEMEGG.get());
				tabData.m_246326_(GolemeraModItems.ARMORGOLEMEGG.get());
				tabData.m_246326_(GolemeraModItems.OBSIDIANGOLEMEGG.get());
				tabData.m_246326_(GolemeraModItems.THE_HEADOF_STEELEGG.get());
				tabData.m_246326_(GolemeraModItems.GARGOYLESTONEEGG.get());
				tabData.m_246326_(GolemeraModItems.GARGOYLESANDSTONEEGG.get());
				tabData.m_246326_(GolemeraModItems.GARGOYLEENDSTONEEGG.get());
				tabData.m_246326_(GolemeraModItems.GARGOYLENETHERBRICKEGG.get());
				tabData.m_246326_(GolemeraModItems.GARGOYLEIRONEGG.get());
				tabData.m_246326_(GolemeraModItems.GARGOYLEGOLDENEGG.get());
				tabData.m_246326_(GolemeraModItems.GARGOYLEOBSIDIANEGG.get());
				tabData.m_246326_(GolemeraModItems.GARGOYLENETHERITEEGG.get());
				tabData.m_246326_(GolemeraModItems.GARGOYLEBEDROCKEGG.get());
				tabData.m_246326_(GolemeraModItems.ANTIMUTATION_IRONGOLEMEGG.get());
				tabData.m_246326_(GolemeraModItems.EXTERMINATOREGG.get());
				tabData.m_246326_(GolemeraModItems.GOLEMSPAWNGUIDE.get());
			}).m_257652_());
}
