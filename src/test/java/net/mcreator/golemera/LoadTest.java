/*
 * Loads the mod once and counts what it registers under the golemera namespace in each registry.
 * It also checks the client side: renderers, the particle provider, menu screens and the model
 * layer definitions that the load log reports.
 */
package net.mcreator.golemera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;

import org.junit.jupiter.api.Test;

import standin.GameHost;

class LoadTest {
    private static long count(Registry<?> registry) {
        // Counts only registry keys whose namespace is golemera, so vanilla entries are left out.
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("golemera")).count();
    }

    @Test
    void modLoadsAndFillsEveryRegistryAndClientRegistration() {
        GameHost.load();
        assertTrue(GameHost.loadLog().contains("constructed mod golemera (net.mcreator.golemera.GolemeraMod)"));
        assertEquals(22, count(BuiltInRegistries.SOUND_EVENT));
        assertEquals(1, count(BuiltInRegistries.MOB_EFFECT));
        assertTrue(BuiltInRegistries.PARTICLE_TYPE.m_7804_(new ResourceLocation("golemera", "lizi_1")));
        assertEquals(21, count(BuiltInRegistries.f_256780_));
        // 13 golemera types get default attributes, against 21 golemera renderers.
        assertEquals(13, DefaultAttributes.all().keySet().stream().filter(t -> t.toString().startsWith("golemera:")).count());
        assertEquals(20, count(BuiltInRegistries.ITEM));
        assertEquals(1, count(BuiltInRegistries.CREATIVE_MODE_TAB));
        // Two menu types, matching the two spawn guide pages, each with a registered screen.
        assertEquals(2, count(BuiltInRegistries.MENU));
        assertEquals(21, Minecraft.m_91087_().m_91290_().getRenderers().keySet().stream().filter(t -> t.toString().startsWith("golemera:")).count());
        assertEquals(1, Minecraft.m_91087_().f_91061_.providers().size());
        assertEquals(2, MenuScreens.registered().size());
        // Exactly two model layers are expected, listed by name in the log.
        assertTrue(GameHost.loadLog().contains("layer definitions (2): [golemera:modelnimbus#main, golemera:modelarsenalgolemmissile#main]"));
    }
}
