/*
 * Checks the mod's items through GameHost: the creative tab's size, order and title key, spawn
 * eggs that place their golem or gargoyle variant and are used up unless the player is in
 * creative, and the kk item, which removes golems but not a zombie, and mounts or switches the
 * mode of a rideable golem.
 */
package net.mcreator.golemera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.golemera.entity.GargoyleEntity;
import net.mcreator.golemera.init.GolemeraModItems;
import net.mcreator.golemera.init.GolemeraModTabs;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import standin.GameHost;

class ItemsTest {
    @Test
    void tabListsTheTwentyItemsInItsOrder() {
        GameHost.load();
        List<ItemStack> entries = GolemeraModTabs.GOLEMERA.get().m_260957_();
        assertEquals(20, entries.size());
        assertEquals(GolemeraModItems.KK.get(), entries.get(0).m_41720_());
        assertEquals(GolemeraModItems.GOLEMSPAWNGUIDE.get(), entries.get(19).m_41720_());
        assertEquals("item_group.golemera.golemera", GolemeraModTabs.GOLEMERA.get().m_40786_().key());
    }

    @Test
    void eggsSpawnTheirGolemOrGargoyleVariantAndAreUsedUp() {
        GameHost host = GameHost.load();
        host.run("hold golemera:stonegolemegg 2");
        // Two eggs are held and one is used on the block at y 63, leaving 1, so each use costs one
        // egg.
        assertTrue(host.run("use 3 63 0 up").contains("holding 1 golemera:stonegolemegg"));
        host.run("hold golemera:gargoylebedrockegg");
        // The bedrock gargoyle egg is held without a count and the hand ends up empty after one
        // use.
        assertTrue(host.run("use 6 63 0").contains("holding empty"));
        assertEquals("golemera:stonegolem", host.entity("1").m_6095_().toString());
        GargoyleEntity gargoyle = (GargoyleEntity) host.entity("2");
        // The bedrock egg yields variant 8 and a gargoyle standing at y 64, one above the clicked
        // block.
        assertEquals(8, gargoyle.getVariant());
        assertEquals("gargoyle_bedrock", gargoyle.getTexture());
        assertEquals(64.0, gargoyle.m_20186_());
    }

    @Test
    void creativePlayerKeepsTheEgg() {
        GameHost host = GameHost.load();
        host.player.m_150110_().f_35937_ = true;
        host.run("hold golemera:vanguardgolemegg");
        assertTrue(host.run("use 3 63 0").contains("holding 1 golemera:vanguardgolemegg"));
    }

    @Test
    void kkRemovesGolemsThatPassTheClickOnly() {
        GameHost host = GameHost.load();
        host.run("spawn golemera:spectritegolem 3 64 0");
        host.run("spawn golemera:gargoyle -3 64 0");
        host.run("spawn minecraft:zombie 0 64 5");
        host.run("hold golemera:kk");
        host.run("interact 1");
        host.run("interact 2");
        host.run("interact 3");
        // Only the player and the zombie remain, so both golems were removed and the zombie was
        // kept.
        assertEquals(List.of("minecraft:player", "minecraft:zombie"), host.level.entities().stream().map(e -> e.m_6095_().toString()).toList());
    }

    @Test
    void kkOnARidableGolemMountsItAndSneakClickTogglesItsMode() {
        GameHost host = GameHost.load();
        host.run("spawn golemera:stonegolem 3 64 0");
        host.run("hold golemera:kk");
        // A sneak click prints a chat line; the plain click that follows makes m_20202_ return the
        // golem, and the golem is not removed.
        assertTrue(host.run("interact 1 sneak").stream().anyMatch(l -> l.startsWith("chat: ")));
        host.run("interact 1");
        assertSame(host.entity("1"), host.player.m_20202_());
        assertFalse(host.entity("1").m_213877_());
    }
}
