/*
 * Checks the camera shake value kept in the player's capability: a stone golem nearby starts it on
 * both the server and the client player, and it then shrinks every tick until it snaps to zero and
 * the camera offset reported by list returns to 0.00/0.00.
 */
package net.mcreator.golemera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.golemera.entity.StonegolemEntity;
import net.mcreator.golemera.network.GolemeraModVariables;
import net.mcreator.golemera.procedures.StartCameraShakeProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

import standin.GameHost;

class CameraShakeTest {
    private static double shake(Player player) {
        return player.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).camerashake;
    }

    private static String camera(GameHost host) {
        String line = host.run("list").get(0);
        // Takes the first word after " camera " in the first line of list output; the 8 skips that
        // marker's length.
        return line.substring(line.indexOf(" camera ") + 8).split(" ")[0];
    }

    @Test
    void slamNextToThePlayerShakesItsCamera() {
        GameHost host = GameHost.load();
        host.run("spawn golemera:stonegolem 3 64 0");
        // The golem stands 3 blocks from the player; animation id 7 is forced, then 15 ticks run.
        host.entity("1").m_20088_().m_135381_(StonegolemEntity.DATA_animationid, 7);
        host.run("tick 15");
        assertTrue(shake(host.player) > 0);
        assertTrue(shake(Minecraft.m_91087_().f_91074_) > 0, "synced to the client");
    }

    @Test
    void shakeDecaysBy12AndSnapsToZeroAndTheCameraStops() {
        GameHost host = GameHost.load();
        StartCameraShakeProcedure.execute(host.level);
        host.run("tick");
        // Each tick divides the shake by 1.2: one tick gives 4 / 1.2, 24 ticks give 4 / 1.2^24,
        // about 0.05, and the next tick sets it to exactly 0.
        assertEquals(4 / 1.2, shake(host.player), 1e-9);
        assertNotEquals("0.00/0.00", camera(host));
        host.run("tick 23");
        assertEquals(4 / Math.pow(1.2, 24), shake(host.player), 1e-9);
        host.run("tick");
        assertEquals(0, shake(host.player));
        host.run("tick");
        assertEquals("0.00/0.00", camera(host));
    }
}
