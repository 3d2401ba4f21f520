/*
 * Builds block patterns around a carved pumpkin with GameHost's place command and checks which
 * golem or gargoyle variant spawns. It also checks that a broken pattern keeps its blocks and
 * spawns nothing, that orientation matters for golem frames, and that only matched blocks are
 * consumed. The blocks command lists what is left in a box.
 */
package net.mcreator.golemera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.golemera.entity.GargoyleEntity;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import standin.GameHost;

class SummonPatternTest {
    /** The 14 body blocks of the framed golems around the head, across a north-facing pumpkin. */
    private static final String BODY = "-2 1 0, -1 1 0, 0 1 0, 1 1 0, 2 1 0, -2 0 0, -1 0 0, 1 0 0, 2 0 0, -1 -1 0, 0 -1 0, 1 -1 0, -1 -2 0, 1 -2 0";

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "stonegolem     | cobblestone " + BODY,
            "armorgolem     | iron_block " + BODY,
            "obsidiangolem  | obsidian " + BODY,
            "vanguardgolem  | redstone_block 0 -1 0, netherite_block -1 -1 0, 1 -1 0, -1 -2 0, 0 -2 0, 1 -2 0, iron_block -2 -1 0, 2 -1 0, -2 -2 0, 2 -2 0, -1 -3 0, 0 -3 0, 1 -3 0, -1 -4 0, 1 -4 0",
            "novagolem      | beacon 0 -1 0, diamond_block 0 -2 0, -1 -1 0, 1 -1 0",
            "spectritegolem | emerald_block 0 -1 0, gold_block 0 -2 0, diamond_block -1 -1 0, netherite_block 1 -1 0" })
    void golemPatternSpawnsOneGolemAndBrokenOneNothing(String golem, String pattern) {
        GameHost host = GameHost.load();
        // The magma block overwrites the block just below the head and breaks the pattern, so
        // every block stays: one line per pattern item plus the pumpkin, 15 for BODY.
        build(host, 20, pattern + ", magma_block 0 -1 0", "north");
        assertEquals(pattern.split(",").length + 1, host.run("blocks 17 64 2 23 72 8").size());
        // Here magma sits two above the head, outside the pattern, so the golem spawns and only
        // the magma is left.
        build(host, 0, pattern + ", magma_block 0 2 0", "north");
        assertEquals(List.of("0 72 5 minecraft:magma_block"), host.run("blocks -3 64 2 3 72 8"));
        List<String> list = host.run("list");
        assertEquals(2, list.size());
        // The golem appears at the head block's centre, x + 0.5 and z + 0.5, at the head's y of
        // 70.
        assertTrue(list.get(1).startsWith("#1 golemera:" + golem + " at 0.50 70.00 5.50 "), list.get(1));
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "iron_block 0 -1 0, redstone_block 0 -2 0, stone -1 -1 0, 1 -1 0                | 0 | gargoyle             |  60",
            "sandstone 0 -1 0, -1 -1 0, 1 -1 0, redstone_block 0 -2 0                        | 1 | gargoyle_sandstone   |  60",
            "diamond_block 0 -1 0, 0 -2 0, obsidian -1 -1 0, 1 -1 0                          | 2 | gargoyle_obsidian    | 300",
            "diamond_block 0 -1 0, 0 -2 0, gold_block -1 -1 0, 1 -1 0                        | 3 | gargoyle_golden      | 180",
            "gold_block 0 -1 0, redstone_block 0 -2 0, iron_block -1 -1 0, 1 -1 0            | 4 | gargoyle_iron        | 140",
            "gold_block 0 -1 0, redstone_block 0 -2 0, nether_bricks -1 -1 0, 1 -1 0         | 5 | gargoyle_netherbrick | 160",
            "gold_block 0 -1 0, redstone_block 0 -2 0, end_stone -1 -1 0, 1 -1 0             | 6 | gargoyle_endstone    | 160",
            "diamond_block 0 -1 0, 0 -2 0, netherite_block -1 -1 0, 1 -1 0                   | 7 | gargoyle_netherite   | 400" })
    void gargoylePatternSpawnsItsVariantAndBrokenOneNothing(String pattern, int variant, String texture, int health) {
        GameHost host = GameHost.load();
        build(host, 20, pattern + ", magma_block 0 -1 0", "north");
        // Four pattern blocks, one of them replaced by magma, plus the pumpkin.
        assertEquals(5, host.run("blocks 17 64 2 23 72 8").size());
        build(host, 0, pattern, "north");
        assertEquals(List.of("only air"), host.run("blocks -3 64 2 3 72 8"));
        List<String> list = host.run("list");
        assertEquals(2, list.size());
        // Each variant spawns at full health, e.g. 400 for netherite.
        assertTrue(list.get(1).startsWith("#1 golemera:gargoyle at 0.50 70.00 5.50 health " + health + ".00/" + health + ".00"), list.get(1));
        GargoyleEntity gargoyle = (GargoyleEntity) host.entity("1");
        assertEquals(variant, gargoyle.getVariant());
        assertEquals(texture, gargoyle.getTexture());
    }

    @Test
    void golemPatternTurnedSidewaysToThePumpkinSpawnsNothing() {
        GameHost host = GameHost.load();
        // Swaps each offset's x and z, so "-2 1 0" becomes "0 1 -2" and the frame stands along z
        // instead of x.
        String turned = "cobblestone " + BODY.replaceAll("(-?\\d+) (-?\\d+) 0", "0 $2 $1");
        build(host, 0, turned, "north");
        // All 14 body blocks and the pumpkin remain, and only #0 exists.
        assertEquals(15, host.run("blocks -3 64 2 3 72 8").size());
        assertEquals(1, host.level.entities().size());
        build(host, 20, turned, "east");
        // Facing the pumpkin east, across the turned frame, makes the same blocks spawn a stone
        // golem.
        assertTrue(host.run("list").get(1).startsWith("#1 golemera:stonegolem at 20.50 70.00 5.50 "));
    }

    @Test
    void spawnConsumesOnlyThePatternBlocks() {
        GameHost host = GameHost.load();
        build(host, 0, "iron_block " + BODY + ", magma_block 3 0 0, 0 0 1", "north");
        // The magma blocks beside the iron frame survive while every frame block and the head are
        // used up.
        assertEquals(List.of("0 70 6 minecraft:magma_block", "3 70 5 minecraft:magma_block"), host.run("blocks -3 64 2 3 72 8"));
        build(host, 20, "iron_block 0 -1 0, redstone_block 0 -2 0, stone 0 -1 -1, 0 -1 1, -1 -1 0", "north");
        // The stone left at offset -1 -1 0 shows the spawn used the pair of arms along z and kept
        // the third stone.
        assertEquals(List.of("19 69 5 minecraft:stone"), host.run("blocks 17 64 2 23 72 8"));
        assertEquals(3, host.level.entities().size());
    }

    /** Places "block x y z" items (a block name carries on to the next items) around the head at (x, 70, 5), then the head. */
    private static void build(GameHost host, int x, String pattern, String facing) {
        String block = null;
        for (String item : pattern.split(",")) {
            String[] t = item.strip().split("\\s+");
            // A four-token item names a new block; a three-token item reuses the last named one.
            if (t.length == 4) block = t[0];
            int n = t.length - 3;
            // For example, x 20 and "magma_block 0 -1 0" give "place magma_block 20 69 5".
            host.run("place " + block + " " + (x + Integer.parseInt(t[n])) + " " + (70 + Integer.parseInt(t[n + 1])) + " " + (5 + Integer.parseInt(t[n + 2])));
        }
        // The head goes last, once every body block is in place.
        host.run("place carved_pumpkin " + x + " 70 5 " + facing);
    }
}
