/*
 * Registers the mod's entity types with Forge and supplies the setup data that the mob types need.
 * REGISTRY is a DeferredRegister for the "golemera" namespace, and each static field adds one
 * entry to it by handing a configured EntityType.Builder to register. During common setup, init
 * calls each mob class's static init. registerAttributes pairs each mob type with the result of
 * its createAttributes(). Both event handlers read from the RegistryObject fields, so they depend
 * on the registry having been filled first. The renderer file reads the same fields.
 */
package net.mcreator.golemera.init;

import net.mcreator.golemera.entity.AntimutationIrongolemEntity;
import net.mcreator.golemera.entity.ArmorgolemEntity;
import net.mcreator.golemera.entity.ArsenalgolembulletEntity;
import net.mcreator.golemera.entity.ArsenalgolemmissileEntity;
import net.mcreator.golemera.entity.BigFireballEntity;
import net.mcreator.golemera.entity.ExterminatorgolemEntity;
import net.mcreator.golemera.entity.ExterminatormissileEntity;
import net.mcreator.golemera.entity.GargoyleEntity;
import net.mcreator.golemera.entity.IronSpikeEntity;
import net.mcreator.golemera.entity.LaserEntity;
import net.mcreator.golemera.entity.MeteoriteEntity;
import net.mcreator.golemera.entity.MissibleEntity;
import net.mcreator.golemera.entity.NimbusEntity;
import net.mcreator.golemera.entity.NovagolemEntity;
import net.mcreator.golemera.entity.NovagolemlaserEntity;
import net.mcreator.golemera.entity.ObsidiangolemEntity;
import net.mcreator.golemera.entity.SpectritegolemEntity;
import net.mcreator.golemera.entity.StonegolemEntity;
import net.mcreator.golemera.entity.TheheadofsteelEntity;
import net.mcreator.golemera.entity.ThrowableblockEntity;
import net.mcreator.golemera.entity.VanguardgolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GolemeraModEntities {
	/**
	 * This field must stay above every field that calls register. Static initializers run in
	 * textual order, so a field declared earlier would call REGISTRY.register while REGISTRY is
	 * still null and fail with a NullPointerException. Entries are only built once this register
	 * has been attached to the mod event bus and Forge fires its registry event.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"golemera");
	/**
	 * This is the template for the large mobs: MONSTER category, velocity updates on, tracking
	 * range 512, update interval 3, and the same constructor reused as the client factory. It is
	 * followed by m_20719_ and by m_20699_ with two floats that differ per type, here 0.6f and
	 * 1.8f.
	 */
	public static final RegistryObject<EntityType<SpectritegolemEntity>> SPECTRITEGOLEM = register("spectritegolem",
			EntityType.Builder.<SpectritegolemEntity>m_20704_(SpectritegolemEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(512).setUpdateInterval(3)
					.setCustomClientFactory(SpectritegolemEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<VanguardgolemEntity>> VANGUARDGOLEM = register("vanguardgolem",
			EntityType.Builder.<VanguardgolemEntity>m_20704_(VanguardgolemEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(512).setUpdateInterval(3)
					.setCustomClientFactory(VanguardgolemEntity::new).m_20719_().m_20699_(1.1f, 3.5f));
	/**
	 * The laser is built like a mob in the MONSTER category, but with tracking range 64, no
	 * m_20719_ call, and 0.0f for both m_20699_ arguments. NOVAGOLEMLASER below repeats the same
	 * settings.
	 */
	public static final RegistryObject<EntityType<LaserEntity>> LASER = register("laser",
			EntityType.Builder.<LaserEntity>m_20704_(LaserEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(LaserEntity::new).m_20699_(0.0f, 0.0f));
	public static final RegistryObject<EntityType<NovagolemEntity>> NOVAGOLEM = register("novagolem",
			EntityType.Builder.<NovagolemEntity>m_20704_(NovagolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(512).setUpdateInterval(3).setCustomClientFactory(NovagolemEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<NovagolemlaserEntity>> NOVAGOLEMLASER = register("novagolemlaser",
			EntityType.Builder.<NovagolemlaserEntity>m_20704_(NovagolemlaserEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(NovagolemlaserEntity::new).m_20699_(0.0f, 0.0f));
	/**
	 * This is the template for the MISC types: client factory first, update interval 1 instead of
	 * 3, tracking range 64, and 0.5f for both m_20699_ arguments. All eight MISC entries are left
	 * out of init and registerAttributes.
	 */
	public static final RegistryObject<EntityType<MissibleEntity>> MISSIBLE = register("missible",
			EntityType.Builder.<MissibleEntity>m_20704_(MissibleEntity::new, MobCategory.MISC).setCustomClientFactory(MissibleEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<NimbusEntity>> NIMBUS = register("nimbus",
			EntityType.Builder.<NimbusEntity>m_20704_(NimbusEntity::new, MobCategory.MISC).setCustomClientFactory(NimbusEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<TheheadofsteelEntity>> THEHEADOFSTEEL = register("theheadofsteel",
			EntityType.Builder.<TheheadofsteelEntity>m_20704_(TheheadofsteelEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(512).setUpdateInterval(3)
					.setCustomClientFactory(TheheadofsteelEntity::new).m_20719_().m_20699_(1.7f, 4.0f));
	public static final RegistryObject<EntityType<StonegolemEntity>> STONEGOLEM = register("stonegolem",
			EntityType.Builder.<StonegolemEntity>m_20704_(StonegolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(512).setUpdateInterval(3).setCustomClientFactory(StonegolemEntity::new).m_20719_().m_20699_(1.2f, 2.2f));
	public static final RegistryObject<EntityType<ArmorgolemEntity>> ARMORGOLEM = register("armorgolem",
			EntityType.Builder.<ArmorgolemEntity>m_20704_(ArmorgolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(512).setUpdateInterval(3).setCustomClientFactory(ArmorgolemEntity::new).m_20719_().m_20699_(1.2f, 2.2f));
	public static final RegistryObject<EntityType<ObsidiangolemEntity>> OBSIDIANGOLEM = register("obsidiangolem",
			EntityType.Builder.<ObsidiangolemEntity>m_20704_(ObsidiangolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(512).setUpdateInterval(3).setCustomClientFactory(ObsidiangolemEntity::new).m_20719_().m_20699_(1.2f, 2.2f));
	/**
	 * The gargoyle keeps the m_20719_ call like the other monsters, but its tracking range is 64
	 * rather than the 512 used by the golems.
	 */
	public static final RegistryObject<EntityType<GargoyleEntity>> GARGOYLE = register("gargoyle",
			EntityType.Builder.<GargoyleEntity>m_20704_(GargoyleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GargoyleEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MeteoriteEntity>> METEORITE = register("meteorite",
			EntityType.Builder.<MeteoriteEntity>m_20704_(MeteoriteEntity::new, MobCategory.MISC).setCustomClientFactory(MeteoriteEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BigFireballEntity>> BIG_FIREBALL = register("big_fireball",
			EntityType.Builder.<BigFireballEntity>m_20704_(BigFireballEntity::new, MobCategory.MISC).setCustomClientFactory(BigFireballEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ArsenalgolembulletEntity>> ARSENALGOLEMBULLET = register("arsenalgolembullet",
			EntityType.Builder.<ArsenalgolembulletEntity>m_20704_(ArsenalgolembulletEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ArsenalgolembulletEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ArsenalgolemmissileEntity>> ARSENALGOLEMMISSILE = register("arsenalgolemmissile",
			EntityType.Builder.<ArsenalgolemmissileEntity>m_20704_(ArsenalgolemmissileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ArsenalgolemmissileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	/**
	 * This is one of two CREATURE-category types, the other being EXTERMINATORGOLEM. Neither one
	 * calls m_20719_, although both still use tracking range 512.
	 */
	public static final RegistryObject<EntityType<AntimutationIrongolemEntity>> ANTIMUTATION_IRONGOLEM = register("antimutation_irongolem",
			EntityType.Builder.<AntimutationIrongolemEntity>m_20704_(AntimutationIrongolemEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(512).setUpdateInterval(3)
					.setCustomClientFactory(AntimutationIrongolemEntity::new).m_20699_(0.9f, 3.5f));
	public static final RegistryObject<EntityType<ThrowableblockEntity>> THROWABLEBLOCK = register("throwableblock",
			EntityType.Builder.<ThrowableblockEntity>m_20704_(ThrowableblockEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ThrowableblockEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	/**
	 * This type uses tracking range 1, the smallest in the file. Everything else in its builder
	 * follows the MONSTER template without m_20719_.
	 */
	public static final RegistryObject<EntityType<IronSpikeEntity>> IRON_SPIKE = register("iron_spike",
			EntityType.Builder.<IronSpikeEntity>m_20704_(IronSpikeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1)
					.setUpdateInterval(3).setCustomClientFactory(IronSpikeEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ExterminatorgolemEntity>> EXTERMINATORGOLEM = register("exterminatorgolem",
			EntityType.Builder.<ExterminatorgolemEntity>m_20704_(ExterminatorgolemEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(512).setUpdateInterval(3)
					.setCustomClientFactory(ExterminatorgolemEntity::new).m_20699_(1.0f, 2.8f));
	public static final RegistryObject<EntityType<ExterminatormissileEntity>> EXTERMINATORMISSILE = register("exterminatormissile",
			EntityType.Builder.<ExterminatormissileEntity>m_20704_(ExterminatormissileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ExterminatormissileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));

	/**
	 * Wraps the builder in a supplier, so the EntityType is only built when the registry event
	 * runs, not during class loading. The same registryname string serves as the registry key and
	 * is passed to m_20712_, which keeps the two in step. For example, "laser" becomes the entry
	 * golemera:laser.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * enqueueWork defers the lambda until after the parallel part of common setup, so the init
	 * calls run one after another rather than in parallel with other mods. It covers exactly the
	 * 13 MONSTER and CREATURE types, the same set as in registerAttributes, and skips every MISC
	 * type.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			SpectritegolemEntity.init();
			VanguardgolemEntity.init();
			LaserEntity.init();
			NovagolemEntity.init();
			NovagolemlaserEntity.init();
			TheheadofsteelEntity.init();
			StonegolemEntity.init();
			ArmorgolemEntity.init();
			ObsidiangolemEntity.init();
			GargoyleEntity.init();
			AntimutationIrongolemEntity.init();
			IronSpikeEntity.init();
			ExterminatorgolemEntity.init();
		});
	}

	/**
	 * Each get() reads an entry that the deferred register has already filled, so this handler
	 * only works once entity registration has run. Every MONSTER and CREATURE type receives the
	 * map built from its createAttributes(). A new mob type needs a line here and a line in init,
	 * in addition to its field.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(SPECTRITEGOLEM.get(), SpectritegolemEntity.createAttributes().m_22265_());
		event.put(VANGUARDGOLEM.get(), VanguardgolemEntity.createAttributes().m_22265_());
		event.put(LASER.get(), LaserEntity.createAttributes().m_22265_());
		event.put(NOVAGOLEM.get(), NovagolemEntity.createAttributes().m_22265_());
		event.put(NOVAGOLEMLASER.get(), NovagolemlaserEntity.createAttributes().m_22265_());
		event.put(THEHEADOFSTEEL.get(), TheheadofsteelEntity.createAttributes().m_22265_());
		event.put(STONEGOLEM.get(), StonegolemEntity.createAttributes().m_22265_());
		event.put(ARMORGOLEM.get(), ArmorgolemEntity.createAttributes().m_22265_());
		event.put(OBSIDIANGOLEM.get(), ObsidiangolemEntity.createAttributes().m_22265_());
		event.put(GARGOYLE.get(), GargoyleEntity.createAttributes().m_22265_());
		event.put(ANTIMUTATION_IRONGOLEM.get(), AntimutationIrongolemEntity.createAttributes().m_22265_());
		event.put(IRON_SPIKE.get(), IronSpikeEntity.createAttributes().m_22265_());
		event.put(EXTERMINATORGOLEM.get(), ExterminatorgolemEntity.createAttributes().m_22265_());
	}
}
