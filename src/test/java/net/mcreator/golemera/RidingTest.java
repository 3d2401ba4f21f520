/*
 * Drives ridden golems through GameHost. A player mounts one by interacting, and J starts an
 * attack animation on the ridden golem only. A second J during that animation changes nothing, and
 * W moves the golem. The synched animation id is read with the accessor of the golem's own class.
 */
package net.mcreator.golemera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.golemera.entity.ArmorgolemEntity;
import net.mcreator.golemera.entity.ObsidiangolemEntity;
import net.mcreator.golemera.entity.StonegolemEntity;
import net.mcreator.golemera.entity.TheheadofsteelEntity;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import standin.GameHost;

class RidingTest {
    private static int animation(Mob golem) {
        // Any golem that is not a stone, armor or obsidian golem falls through to
        // TheheadofsteelEntity's accessor.
        EntityDataAccessor<Integer> id = golem instanceof StonegolemEntity ? StonegolemEntity.DATA_animationid
                : golem instanceof ArmorgolemEntity ? ArmorgolemEntity.DATA_animationid
                : golem instanceof ObsidiangolemEntity ? ObsidiangolemEntity.DATA_animationid : TheheadofsteelEntity.DATA_animationid;
        return golem.m_20088_().m_135370_(id);
    }

    @ParameterizedTest
    @ValueSource(strings = { "stonegolem", "armorgolem", "obsidiangolem", "theheadofsteel" })
    void riderStartsAnAttackWithJThatHurtsAZombie(String golem) {
        GameHost host = GameHost.load();
        host.player.m_150110_().f_35937_ = true;
        host.run("spawn golemera:" + golem + " 3 64 0");
        host.run("spawn minecraft:zombie 5 64 0");
        host.run("interact 1");
        Mob ridden = (Mob) host.entity("1");
        assertSame(ridden, host.player.m_20202_());
        host.run("tick 3");
        // While ridden, the golem picks no target of its own, even with the zombie two blocks
        // away.
        assertNull(ridden.m_5448_());
        host.run("key J");
        host.run("tick");
        int id = animation(ridden);
        // Any id from 1 to 7 passes, since the test accepts whichever attack J starts.
        assertTrue(id >= 1 && id <= 7, "animation " + id);
        host.run("key J");
        host.run("tick");
        // A second J while the animation runs must not replace it.
        assertEquals(id, animation(ridden));
        host.run("tick 30");
        assertTrue(host.level.entities().stream().noneMatch(e -> e instanceof Zombie z && z.m_21223_() == 20), "the zombie in reach is hurt or dead");
    }

    @Test
    void jReachesOnlyTheGolemOfThePlayerWhoseClientPressedIt() {
        GameHost host = GameHost.load();
        host.run("spawn golemera:stonegolem 3 64 0");
        host.run("spawn golemera:stonegolem 20 64 0");
        host.run("spawn minecraft:player 20 64 0");
        host.run("interact 1");
        // The second player (#3) rides golem #2 through m_20329_, so both golems have a rider when
        // J is pressed.
        host.entity("3").m_20329_(host.entity("2"));
        host.run("key J");
        host.run("tick");
        assertTrue(animation((Mob) host.entity("1")) >= 1);
        assertEquals(0, animation((Mob) host.entity("2")));
    }

    @Test
    void jOnFootAndWalkingWhileRidden() {
        GameHost host = GameHost.load();
        host.run("spawn golemera:stonegolem 3 64 0");
        host.run("key J");
        host.run("tick");
        // J without a mount leaves the golem's animation at 0.
        assertEquals(0, animation((Mob) host.entity("1")));
        host.run("interact 1");
        host.run("tick");
        double z = host.entity("1").m_20189_();
        host.run("key W");
        host.run("tick");
        // W while riding must move the golem towards larger z.
        assertTrue(host.entity("1").m_20189_() > z);
    }
}
