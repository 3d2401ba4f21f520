/*
 * Combat tests driven through GameHost. Every listed golem must kill two zombies standing 7 and
 * about 6.7 blocks away within 600 ticks. The vanguard's laser must last exactly its lifetime, and
 * the iron golem's leap spikes must stab and then vanish together. Saved golem state, missiles and
 * thrown blocks must behave as each test states.
 */
package net.mcreator.golemera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.golemera.entity.AntimutationIrongolemEntity;
import net.mcreator.golemera.entity.ArsenalgolemmissileEntity;
import net.mcreator.golemera.entity.IronSpikeEntity;
import net.mcreator.golemera.entity.LaserEntity;
import net.mcreator.golemera.entity.ThrowableblockEntity;
import net.mcreator.golemera.init.GolemeraModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;

import org.junit.jupiter.api.Test;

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
        // The zombies are the second and third entities spawned, hence #2 and #3; the whole output
        // serves as the failure message.
        assertTrue(out.stream().anyMatch(l -> l.startsWith("minecraft:zombie #2 died")), out.toString());
        assertTrue(out.stream().anyMatch(l -> l.startsWith("minecraft:zombie #3 died")), out.toString());
    }

    @Test
    void vanguardFiresOneLaserThatLastsItsMaxlifetime() {
        GameHost host = GameHost.load();
        host.run("spawn golemera:vanguardgolem 0 64 0");
        host.run("tick 200");
        // The golem may have moved during 200 ticks, so the zombie is placed 12 blocks east of its
        // current x rather than its spawn point.
        host.run(String.format("spawn minecraft:zombie %d 64 0", (int) host.entity("1").m_20185_() + 12));
        List<Entity> lasers = List.of();
        // Ticks one at a time, up to 400, until a laser exists, so the lifetime count below starts
        // on the tick the laser was found.
        for (int i = 0; i < 400 && lasers.isEmpty(); i++) {
            host.run("tick");
            lasers = host.level.entities().stream().filter(e -> e instanceof LaserEntity).toList();
        }
        assertEquals(1, lasers.size());
        // m_213877_ must still be false after 47 more ticks and true after the 48th, pinning the
        // laser's end to that exact tick.
        host.run("tick 47");
        assertFalse(lasers.get(0).m_213877_());
        host.run("tick");
        assertTrue(lasers.get(0).m_213877_());
    }

    @Test
    void leapSpikesOutliveTheLandingAndStabAZombieAmongThem() {
        GameHost host = GameHost.load();
        host.run("spawn golemera:antimutation_irongolem 0 64 0");
        host.run("spawn minecraft:zombie 14 64 0");
        List<Entity> spikes = List.of();
        for (int i = 0; i < 400 && spikes.isEmpty(); i++) {
            host.run("tick");
            spikes = host.level.entities().stream().filter(e -> e instanceof IronSpikeEntity).toList();
        }
        // All 36 spikes appear on the same tick; the zombie is placed on the block of the last
        // spike in the list.
        assertEquals(36, spikes.size());
        Entity outer = spikes.get(35);
        host.run(String.format("spawn minecraft:zombie %d 64 %d", (int) Math.floor(outer.m_20185_()), (int) Math.floor(outer.m_20189_())));
        Zombie zombie = (Zombie) host.level.entities().get(host.level.entities().size() - 1);
        host.run("tick 30");
        // Over 30 ticks no spike goes away and the zombie loses health; one tick later every spike
        // is gone.
        assertTrue(spikes.stream().noneMatch(Entity::m_213877_));
        assertTrue(zombie.m_21223_() < 20);
        host.run("tick");
        assertTrue(spikes.stream().allMatch(Entity::m_213877_));
    }

    @Test
    void ironGolemReloadKeepsLivesDyingStateAndHealth() {
        GameHost host = GameHost.load();
        host.run("spawn golemera:antimutation_irongolem 0 64 0");
        host.run("spawn golemera:antimutation_irongolem 20 64 0");
        AntimutationIrongolemEntity saved = (AntimutationIrongolemEntity) host.entity("1");
        // Lives, the dying flag and health are set to non-default values on one golem, then
        // written to a tag and read into a second golem, so each value must come from the tag.
        saved.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_lives, 2);
        saved.m_20088_().m_135381_(AntimutationIrongolemEntity.DATA_isDying, true);
        saved.m_21153_(150);
        CompoundTag tag = new CompoundTag();
        saved.m_7380_(tag);
        AntimutationIrongolemEntity loaded = (AntimutationIrongolemEntity) host.entity("2");
        loaded.m_7378_(tag);
        assertEquals(2, loaded.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_lives));
        assertTrue(loaded.m_20088_().m_135370_(AntimutationIrongolemEntity.DATA_isDying));
        assertEquals(150, loaded.m_21223_());
    }

    @Test
    void missilePassesDroppedItemsAndBlockPushesAwayAtItsSpeed() {
        GameHost host = GameHost.load();
        host.run("spawn golemera:stonegolem 0 64 0");
        host.run("spawn minecraft:item 3 64 0");
        Mob golem = (Mob) host.entity("1");
        // m_5603_ must be false for the dropped item, so the missile passes it.
        assertFalse(new ArsenalgolemmissileEntity(GolemeraModEntities.ARSENALGOLEMMISSILE.get(), golem, host.level).m_5603_(host.entity("2")));
        host.run("spawn minecraft:zombie 6 64 0");
        ThrowableblockEntity block = new ThrowableblockEntity(GolemeraModEntities.THROWABLEBLOCK.get(), golem, host.level);
        // The block starts 0.05 east of the zombie at x 6 and moves west at 0.5 per tick, so one
        // tick brings it into the zombie.
        block.m_6034_(6.05, 65, 0);
        block.m_20334_(-0.5, 0, 0);
        host.level.m_7967_(block);
        host.tick();
        Zombie zombie = (Zombie) host.entity("3");
        assertTrue(zombie.m_21223_() < 20 && zombie.m_20184_().m_165924_() <= 1.5, zombie.m_20184_().toString());
    }
}
