/*
 * Tests golem ownership through GameHost commands. Sneak-clicks tame a stone golem and toggle its
 * state. A golem refuses allied targets and shrugs off player hits until the player's
 * m_150110_().f_35937_ flag is set.
 */
package net.mcreator.golemera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

import org.junit.jupiter.api.Test;

import standin.GameHost;

class OwnershipTest {
    @Test
    void sneakClickTamesAndTogglesFollowAndFree() {
        GameHost host = GameHost.load();
        host.run("spawn golemera:stonegolem 3 64 0");
        // Entity ids follow spawn order, so the first spawn is #1.
        Golemss golem = (Golemss) host.entity("1");
        assertTrue(host.run("interact 1 sneak").stream().anyMatch(l -> l.startsWith("chat: ")));
        assertEquals(1, golem.getState());
        assertSame(host.player, golem.m_269323_());
        host.run("interact 1 sneak");
        assertEquals(0, golem.getState());
        // A plain click leaves state 0, so only sneak-clicks toggle it.
        host.run("interact 1");
        assertEquals(0, golem.getState());
    }

    @Test
    void golemNeverTargetsAlliesAndIgnoresSurvivalPlayerHits() {
        GameHost host = GameHost.load();
        host.run("spawn golemera:stonegolem 0 64 0");
        host.run("spawn minecraft:villager 3 64 0");
        host.run("spawn minecraft:iron_golem -3 64 0");
        host.run("spawn golemera:gargoyle 0 64 3");
        Mob golem = (Mob) host.entity("1");
        // #0 is the entity already present after load, and #2 to #4 are the villager, iron golem
        // and gargoyle; m_6710_ on each must leave m_5448_ null.
        for (String ally : new String[] { "0", "2", "3", "4" }) {
            golem.m_6710_((LivingEntity) host.entity(ally));
            assertNull(golem.m_5448_(), "targeted #" + ally);
        }
        assertTrue(host.run("hurt 1 10 player").contains("hurt #1 by 10: no damage taken"));
        host.player.m_150110_().f_35937_ = true;
        host.run("hurt 1 10 player");
        assertTrue(golem.m_21223_() < golem.m_21233_());
    }
}
