/*
 * Registers the mod's custom sound events, each with an id in the golemera namespace whose path
 * matches its registry name. Code that plays a sound passes the handle's get() result, and the
 * resource pack resolves the id through the golemera sounds.json entry with the same path. The
 * registry name, the ResourceLocation path and that json key must therefore stay in step.
 */
package net.mcreator.golemera.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GolemeraModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "golemera");
	/**
	 * For example, "beam" yields the event golemera:beam. If sounds.json has no "beam" key, the
	 * event still exists but plays nothing.
	 */
	public static final RegistryObject<SoundEvent> BEAM = REGISTRY.register("beam", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "beam")));
	/**
	 * Each name appears twice on its line, once as the registry name and once as the
	 * ResourceLocation path. Changing only one gives an event whose registry id and sound id
	 * differ.
	 */
	public static final RegistryObject<SoundEvent> VANGUARDGOLEM_IDLE = REGISTRY.register("vanguardgolem_idle", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "vanguardgolem_idle")));
	public static final RegistryObject<SoundEvent> VANGUARDGOLEM_HURT = REGISTRY.register("vanguardgolem_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "vanguardgolem_hurt")));
	public static final RegistryObject<SoundEvent> VANGUARDGOLEM_ATTACK1 = REGISTRY.register("vanguardgolem_attack1", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "vanguardgolem_attack1")));
	public static final RegistryObject<SoundEvent> VANGUARDGOLEM_FOOT = REGISTRY.register("vanguardgolem_foot", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "vanguardgolem_foot")));
	/**
	 * The path is spelled missibleshoot, and it must be matched exactly, including that spelling,
	 * by the sounds.json key and by any code that looks the sound up by id.
	 */
	public static final RegistryObject<SoundEvent> MISSIBLESHOOT = REGISTRY.register("missibleshoot", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "missibleshoot")));
	public static final RegistryObject<SoundEvent> NIMBUSATTACK = REGISTRY.register("nimbusattack", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "nimbusattack")));
	public static final RegistryObject<SoundEvent> SUPERNOVA = REGISTRY.register("supernova", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "supernova")));
	public static final RegistryObject<SoundEvent> IRONCOLOSSUSATTACK = REGISTRY.register("ironcolossusattack", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "ironcolossusattack")));
	public static final RegistryObject<SoundEvent> IRONCOLOSSUSDEATH = REGISTRY.register("ironcolossusdeath", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "ironcolossusdeath")));
	public static final RegistryObject<SoundEvent> IRONCOLOSSUSHURT = REGISTRY.register("ironcolossushurt", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "ironcolossushurt")));
	/**
	 * The biggolem entries give attack, walk, hurt, spawn and death their own ids, so each can
	 * point to its own sound files in sounds.json.
	 */
	public static final RegistryObject<SoundEvent> BIGGOLEMATTACK = REGISTRY.register("biggolemattack", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "biggolemattack")));
	public static final RegistryObject<SoundEvent> BIGGOLEMWALK = REGISTRY.register("biggolemwalk", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "biggolemwalk")));
	public static final RegistryObject<SoundEvent> BIGGOLEMHURT = REGISTRY.register("biggolemhurt", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "biggolemhurt")));
	public static final RegistryObject<SoundEvent> BIGGOLEMSPAWN = REGISTRY.register("biggolemspawn", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "biggolemspawn")));
	public static final RegistryObject<SoundEvent> BIGGOLEMDEATH = REGISTRY.register("biggolemdeath", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "biggolemdeath")));
	public static final RegistryObject<SoundEvent> GARGOYLEHURT = REGISTRY.register("gargoylehurt", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "gargoylehurt")));
	public static final RegistryObject<SoundEvent> GARGOYLEIDLE = REGISTRY.register("gargoyleidle", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "gargoyleidle")));
	public static final RegistryObject<SoundEvent> GARGOYLEDEATH = REGISTRY.register("gargoyledeath", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "gargoyledeath")));
	/**
	 * shoot and gunshoot are distinct ids and events. Reusing one name for both would register a
	 * duplicate, which fails at startup.
	 */
	public static final RegistryObject<SoundEvent> SHOOT = REGISTRY.register("shoot", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "shoot")));
	public static final RegistryObject<SoundEvent> BULLETSPAWN = REGISTRY.register("bulletspawn", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "bulletspawn")));
	public static final RegistryObject<SoundEvent> GUNSHOOT = REGISTRY.register("gunshoot", () -> SoundEvent.m_262824_(new ResourceLocation("golemera", "gunshoot")));
}
