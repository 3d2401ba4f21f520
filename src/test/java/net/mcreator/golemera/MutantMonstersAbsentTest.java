/*
 * Loads the mod while capturing standard error and checks that the mutantmonsters ServerConfig
 * keeps its conversions list, is never reloaded, and that nothing mentioning Golemera is logged.
 */
package net.mcreator.golemera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import fuzs.mutantmonsters.config.ServerConfig;

import org.junit.jupiter.api.Test;

import standin.GameHost;

class MutantMonstersAbsentTest {
    @Test
    void withoutTheModNothingIsTouchedOrLogged() {
        // A copy is taken, since the live list itself is compared after loading.
        List<String> before = List.copyOf(ServerConfig.INSTANCE.mutantXConversionsRaw);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        try {
            GameHost.load();
        } finally {
            System.setErr(err);
        }
        assertEquals(before, ServerConfig.INSTANCE.mutantXConversionsRaw);
        assertEquals(0, ServerConfig.INSTANCE.reloads);
        assertFalse(log.toString().contains("Golemera"), log.toString());
    }
}
