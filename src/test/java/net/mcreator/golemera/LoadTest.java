package net.mcreator.golemera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

import standin.GameHost;

class LoadTest {
    private static long count(net.minecraft.core.Registry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("golemera")).count();
    }

    @Test
    void modLoadsAndFillsItsRegistries() {
        GameHost.load();
        assertTrue(GameHost.loadLog().contains("constructed mod golemera (net.mcreator.golemera.GolemeraMod)"));
        assertEquals(22, count(BuiltInRegistries.SOUND_EVENT));
        assertEquals(1, count(BuiltInRegistries.MOB_EFFECT));
        assertTrue(BuiltInRegistries.PARTICLE_TYPE.m_7804_(new ResourceLocation("golemera", "lizi_1")));
    }
}
