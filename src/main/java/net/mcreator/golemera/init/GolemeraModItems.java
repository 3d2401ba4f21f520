/*
 * Declares the mod's item registry under the "golemera" namespace, with one entry per item, each
 * bound to a supplier that constructs its item class. The suppliers run only when Forge fires item
 * registration for this DeferredRegister, so the RegistryObject fields are handles that resolve
 * later. GolemeraModTabs reads them inside its display-items callback, after registration has
 * filled them.
 */
package net.mcreator.golemera.init;

import net.mcreator.golemera.item.AntimutationIrongolemeggItem;
import net.mcreator.golemera.item.ArmorgolemeggItem;
import net.mcreator.golemera.item.ExterminatoreggItem;
import net.mcreator.golemera.item.GargoylebedrockeggItem;
import net.mcreator.golemera.item.GargoyleendstoneeggItem;
import net.mcreator.golemera.item.GargoylegoldeneggItem;
import net.mcreator.golemera.item.GargoyleironeggItem;
import net.mcreator.golemera.item.GargoylenetherbrickeggItem;
import net.mcreator.golemera.item.GargoylenetheriteeggItem;
import net.mcreator.golemera.item.GargoyleobsidianeggItem;
import net.mcreator.golemera.item.GargoylesandstoneeggItem;
import net.mcreator.golemera.item.GargoylestoneeggItem;
import net.mcreator.golemera.item.GolemspawnguideItem;
import net.mcreator.golemera.item.KkItem;
import net.mcreator.golemera.item.NovagolemeggItem;
import net.mcreator.golemera.item.ObsidiangolemeggItem;
import net.mcreator.golemera.item.SpectritegolemeggItem;
import net.mcreator.golemera.item.StonegolemeggItem;
import net.mcreator.golemera.item.TheHeadofSteeleggItem;
import net.mcreator.golemera.item.VanguardgolemeggItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GolemeraModItems {
	/**
	 * Every entry below is added to this register. Calling get() on any RegistryObject before the
	 * register is attached and the item registration event has run throws instead of returning an
	 * item.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "golemera");
	/**
	 * The first argument becomes the path of the item's id, so this entry is
	 * golemera:spectritegolemegg. Ids must be lowercase and unique within the register. Renaming
	 * one breaks saved stacks of it and its matching model, texture and lang keys.
	 */
	public static final RegistryObject<Item> SPECTRITEGOLEMEGG = REGISTRY.register("spectritegolemegg", () -> new SpectritegolemeggItem());
	public static final RegistryObject<Item> VANGUARDGOLEMEGG = REGISTRY.register("vanguardgolemegg", () -> new VanguardgolemeggItem());
	public static final RegistryObject<Item> NOVAGOLEMEGG = REGISTRY.register("novagolemegg", () -> new NovagolemeggItem());
	public static final RegistryObject<Item> THE_HEADOF_STEELEGG = REGISTRY.register("the_headof_steelegg", () -> new TheHeadofSteeleggItem());
	/**
	 * Its id is golemera:kk. The tab lists it first although it is registered fifth, because tab
	 * order comes only from the accept calls in GolemeraModTabs.
	 */
	public static final RegistryObject<Item> KK = REGISTRY.register("kk", () -> new KkItem());
	public static final RegistryObject<Item> STONEGOLEMEGG = REGISTRY.register("stonegolemegg", () -> new StonegolemeggItem());
	public static final RegistryObject<Item> ARMORGOLEMEGG = REGISTRY.register("armorgolemegg", () -> new ArmorgolemeggItem());
	public static final RegistryObject<Item> OBSIDIANGOLEMEGG = REGISTRY.register("obsidiangolemegg", () -> new ObsidiangolemeggItem());
	public static final RegistryObject<Item> GARGOYLEENDSTONEEGG = REGISTRY.register("gargoyleendstoneegg", () -> new GargoyleendstoneeggItem());
	public static final RegistryObject<Item> GARGOYLEGOLDENEGG = REGISTRY.register("gargoylegoldenegg", () -> new GargoylegoldeneggItem());
	public static final RegistryObject<Item> GARGOYLEIRONEGG = REGISTRY.register("gargoyleironegg", () -> new GargoyleironeggItem());
	public static final RegistryObject<Item> GARGOYLENETHERBRICKEGG = REGISTRY.register("gargoylenetherbrickegg", () -> new GargoylenetherbrickeggItem());
	public static final RegistryObject<Item> GARGOYLEOBSIDIANEGG = REGISTRY.register("gargoyleobsidianegg", () -> new GargoyleobsidianeggItem());
	public static final RegistryObject<Item> GARGOYLESANDSTONEEGG = REGISTRY.register("gargoylesandstoneegg", () -> new GargoylesandstoneeggItem());
	public static final RegistryObject<Item> GARGOYLESTONEEGG = REGISTRY.register("gargoylestoneegg", () -> new GargoylestoneeggItem());
	public static final RegistryObject<Item> GARGOYLENETHERITEEGG = REGISTRY.register("gargoylenetheriteegg", () -> new GargoylenetheriteeggItem());
	public static final RegistryObject<Item> GARGOYLEBEDROCKEGG = REGISTRY.register("gargoylebedrockegg", () -> new GargoylebedrockeggItem());
	/**
	 * A new item appended here also needs its own call in GolemeraModTabs to show in the creative
	 * tab, as all twenty entries here currently have.
	 */
	public static final RegistryObject<Item> GOLEMSPAWNGUIDE = REGISTRY.register("golemspawnguide", () -> new GolemspawnguideItem());
	public static final RegistryObject<Item> ANTIMUTATION_IRONGOLEMEGG = REGISTRY.register("antimutation_irongolemegg", () -> new AntimutationIrongolemeggItem());
	public static final RegistryObject<Item> EXTERMINATOREGG = REGISTRY.register("exterminatoregg", () -> new ExterminatoreggItem());
}
