/*
 * Walks the golem spawn guide item through its two GUI pages. Using it opens page one, and next
 * opens page two and its menu through a packet on the mod's channel. Last goes back, and x or
 * Escape closes both screen and menu.
 */
package net.mcreator.golemera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.golemera.client.gui.Golemspawn1Screen;
import net.mcreator.golemera.client.gui.Golemspawn2Screen;
import net.mcreator.golemera.world.inventory.Golemspawn1Menu;
import net.mcreator.golemera.world.inventory.Golemspawn2Menu;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

import standin.GameHost;

class SpawnGuideTest {
    /**
     * The screen currently open in the Minecraft client, null when none.
     */
    private static Object screen() { return Minecraft.m_91087_().f_91080_; }

    @Test
    void guideWalksPageOneTwoOneAndCloses() {
        GameHost host = GameHost.load();
        host.run("hold golemera:golemspawnguide");
        host.run("use");
        assertTrue(screen() instanceof Golemspawn1Screen);
        List<String> page1 = host.run("screen");
        assertTrue(page1.stream().anyMatch(l -> l.contains("vanguard_golem_spawn_method.png") && l.endsWith("exists")));
        // Page one draws something in opaque red, ARGB ffff0000.
        assertTrue(page1.stream().anyMatch(l -> l.contains("colour ffff0000")));
        // The count is taken before the click so the assertion below sees only the button's
        // packets.
        int sent = GolemeraMod.PACKET_HANDLER.sent();
        host.run("click next");
        assertTrue(screen() instanceof Golemspawn2Screen);
        assertTrue(host.player.f_36096_ instanceof Golemspawn2Menu);
        assertTrue(GolemeraMod.PACKET_HANDLER.sent() > sent, "the button message went through the channel");
        // Page two draws the spectrite method image at 100 by 86.
        assertTrue(host.run("screen").stream().anyMatch(l -> l.contains("spectritegolemspawnmethod.png") && l.contains("size 100x86")));
        host.run("click last");
        assertTrue(host.player.f_36096_ instanceof Golemspawn1Menu);
        host.run("click x");
        assertNull(screen());
        assertNull(host.player.f_36096_);
    }

    @Test
    void pageTwoNextDoesNothingAndEscapeCloses() {
        GameHost host = GameHost.load();
        host.run("hold golemera:golemspawnguide");
        host.run("use");
        host.run("click next");
        Object page2 = screen();
        host.run("click next");
        // Page two has no further page, so next leaves the same screen open.
        assertEquals(page2, screen());
        host.run("key escape");
        assertNull(screen());
        assertNull(host.player.f_36096_);
    }
}
