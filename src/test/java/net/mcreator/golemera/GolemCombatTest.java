package net.mcreator.golemera;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import standin.GameHost;

class GolemCombatTest {
    @ParameterizedTest
    @ValueSource(strings = { "stonegolem", "armorgolem", "obsidiangolem", "gargoyle", "antimutation_irongolem", "spectritegolem", "vanguardgolem",
            "novagolem", "theheadofsteel", "exterminatorgolem" })
    void golemKillsNearbyZombies(String golem) {
        GameHost host = GameHost.load();
        host.player.m_150110_().f_35937_ = true;
        host.run("spawn golemera:" + golem + " 0 64 0");
        host.run("spawn minecraft:zombie 7 64 0");
        host.run("spawn minecraft:zombie -6 64 3");
        List<String> out = host.run("tick 600");
        assertTrue(out.stream().anyMatch(l -> l.startsWith("minecraft:zombie #2 died")), out.toString());
        assertTrue(out.stream().anyMatch(l -> l.startsWith("minecraft:zombie #3 died")), out.toString());
    }
}
