/*
 * Checks that loading with mutantmonsters present puts the iron-golem-to-antimutation_irongolem
 * entry into ServerConfig's raw conversion list exactly once and runs one config reload.
 */
package net.mcreator.golemera;

import static org.junit.jupiter.api.Assertions.assertEquals;

import fuzs.mutantmonsters.config.ServerConfig;

import org.junit.jupiter.api.Test;

import standin.GameHost;

class MutantMonstersCompatTest {
    private static final String ENTRY = "minecraft:iron_golem,golemera:antimutation_irongolem";

    @Test
    void conversionIsAddedOnceAcrossLoadAndReload() {
        GameHost host = GameHost.load("mutantmonsters");
        assertEquals(1, ServerConfig.INSTANCE.mutantXConversionsRaw.stream().filter(ENTRY::equals).count());
        assertEquals(1, ServerConfig.INSTANCE.reloads);
        // A later reload must not append a second copy of the entry.
        host.run("reload-config");
        assertEquals(1, ServerConfig.INSTANCE.mutantXConversionsRaw.stream().filter(ENTRY::equals).count());
    }
}
