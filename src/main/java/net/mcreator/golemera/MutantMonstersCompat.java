/*
 * Adds a conversion entry from "minecraft:iron_golem" to "golemera:antimutation_irongolem" to the
 * raw conversion list of the mod whose id is "mutantmonsters", using reflection on that mod's
 * ServerConfig class. Both mod-bus handlers react only to that mod's config events and call
 * injectConversion. It checks that the mod is loaded, that the target entity is registered and
 * that hasInjected is unset before it reads the list field. After a successful add it tries a
 * reload-style method so the conversions are rebuilt. A failure before the add is logged and
 * leaves hasInjected false, so the next loading or reloading event tries again.
 */
package net.mcreator.golemera;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.loading.FMLLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod.EventBusSubscriber(modid = "golemera", bus = Mod.EventBusSubscriber.Bus.MOD)
public class MutantMonstersCompat {

    private static final Logger LOGGER = LoggerFactory.getLogger("Golemera");
    /**
     * Set once the entry has been added or found already present; this class never resets it, so
     * later events return early.
     */
    private static boolean hasInjected = false;

    @SubscribeEvent
    public static void onModConfigLoad(ModConfigEvent.Loading event) {
        // Config events from every other mod, including this one, are ignored.
        if (event.getConfig().getModId().equals("mutantmonsters")) {
            injectConversion();
        }
    }

    @SubscribeEvent
    public static void onModConfigReload(ModConfigEvent.Reloading event) {
        // A reload runs the same path, and once hasInjected is set the call returns at that check.
        if (event.getConfig().getModId().equals("mutantmonsters")) {
            injectConversion();
        }
    }

    private static void injectConversion() {
        try {
            // Verifica se Mutant Monsters è caricato
            if (!FMLLoader.getLoadingModList().getMods().stream()
                    .anyMatch(mod -> mod.getModId().equals("mutantmonsters"))) {
                return;
            }

            // Verifica se l'entità esiste nel registry
            ResourceLocation antimutationId = new ResourceLocation("golemera", "antimutation_irongolem");
            // This runs before the hasInjected check, so each event logs at debug level until the
            // entity appears in f_256780_.
            if (!BuiltInRegistries.f_256780_.m_7804_(antimutationId)) {
                LOGGER.debug("[Golemera] Antimutation Iron Golem not registered yet");
                return;
            }

            // Controlla se già iniettato
            if (hasInjected) {
                return;
            }

            // Accede via reflection alla classe di config di Mutant Monsters
            Class<?> serverConfigClass = Class.forName("fuzs.mutantmonsters.config.ServerConfig");
            Object config = getConfigInstance(serverConfigClass);

            if (config == null) {
                LOGGER.warn("[Golemera] Cannot get ServerConfig instance");
                return;
            }

            // Usa il campo reale che Mutant Monsters usa
            Field rawField = serverConfigClass.getDeclaredField("mutantXConversionsRaw");
            rawField.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<String> mutantXConversionsRaw = (List<String>) rawField.get(config);

            // The entry is the source id and the target id joined by a comma; contains compares
            // whole strings, so the exact format matters for duplicate detection.
            String conversionEntry = "minecraft:iron_golem,golemera:antimutation_irongolem";

            // Aggiungi solo se non esiste già
            if (!mutantXConversionsRaw.contains(conversionEntry)) {
                mutantXConversionsRaw.add(conversionEntry);
                LOGGER.info("[Golemera] Successfully injected conversion: Iron Golem -> Antimutation Iron Golem");
                // The flag is set only after add returns, and before triggerReload, whose own
                // catch keeps any reload failure from undoing it.
                hasInjected = true;

                // Triggera la ricostruzione delle conversioni tramite reload del config
                triggerReload(serverConfigClass, config);
            } else {
                LOGGER.debug("[Golemera] Conversion already exists");
                // An entry already present counts as done, so later events stop here.
                hasInjected = true;
            }

        } catch (Exception e) {
            LOGGER.error("[Golemera] Failed to inject conversion", e);
        }
    }

    /**
     * Tries a static INSTANCE field first (get with null for a static field), then a no-argument
     * constructor, and returns null if both fail; any exception in either step moves on to the
     * next.
     */
    private static Object getConfigInstance(Class<?> clazz) {
        try {
            // Prova a ottenere l'istanza statica
            Field instanceField = clazz.getDeclaredField("INSTANCE");
            instanceField.setAccessible(true);
            return instanceField.get(null);
        } catch (Exception e) {
            // Se non c'è instance, prova a creare una nuova istanza
            try {
                return clazz.getDeclaredConstructor().newInstance();
            } catch (Exception ex) {
                return null;
            }
        }
    }

    /**
     * afterConfigReload is tried first; only NoSuchMethodException leads on to reload. An
     * exception thrown while invoking afterConfigReload goes to the outer catch instead, and every
     * outcome is logged at debug level only.
     */
    private static void triggerReload(Class<?> clazz, Object config) {
        try {
            // cerchiamo un metodo di reload o afterConfigReload
            try {
                Method reloadMethod = clazz.getDeclaredMethod("afterConfigReload");
                reloadMethod.setAccessible(true);
                reloadMethod.invoke(config);
                LOGGER.debug("[Golemera] Triggered config reload");
            } catch (NoSuchMethodException e) {
                // metodo alternativo
                try {
                    Method reloadMethod = clazz.getDeclaredMethod("reload");
                    reloadMethod.setAccessible(true);
                    reloadMethod.invoke(config);
                    LOGGER.debug("[Golemera] Triggered config reload via reload()");
                } catch (Exception ex) {
                    LOGGER.debug("[Golemera] No reload method found, conversion will take effect on next reload");
                }
            }
        } catch (Exception e) {
            LOGGER.debug("[Golemera] Could not trigger reload: {}", e.getMessage());
        }
    }
}
