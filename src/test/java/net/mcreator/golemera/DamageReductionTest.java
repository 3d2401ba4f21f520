/*
 * Checks two damage cuts: the damagereduction effect, measured against an unaffected zombie hit
 * for the same amount, and the resistance a spectrite golem receives after one tick, applied on
 * top of its armor.
 */
package net.mcreator.golemera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

import standin.GameHost;

class DamageReductionTest {
    @Test
    void effectCutsDamageTo65PercentAndSendsParticles() {
        GameHost host = GameHost.load();
        host.run("spawn minecraft:zombie 0 64 0");
        host.run("spawn minecraft:zombie 4 64 0");
        host.run("effect 1 golemera:damagereduction 30");
        List<String> withEffect = host.run("hurt 1 10");
        List<String> without = host.run("hurt 2 10");
        float lostWith = 20 - ((LivingEntity) host.entity("1")).m_21223_();
        float lostWithout = 20 - ((LivingEntity) host.entity("2")).m_21223_();
        // Both zombies take 10 and only the ratio of health lost is tested, so any reduction that
        // both zombies share cancels out.
        assertEquals(0.65, lostWith / lostWithout, 1e-4);
        assertEquals(2, withEffect.stream().filter(l -> l.startsWith("particles")).count());
        assertTrue(without.stream().noneMatch(l -> l.startsWith("particles")));
    }

    @Test
    void resistanceFromTheTickProcedureCutsTheArmorReducedDamage() {
        GameHost host = GameHost.load();
        host.run("spawn golemera:spectritegolem 0 64 0");
        host.run("tick");
        LivingEntity golem = (LivingEntity) host.entity("1");
        float armor = golem.m_21230_(), toughness = (float) golem.m_21133_(Attributes.f_22285_);
        // Expected damage after armor, worked out from the golem's armor and toughness; the final
        // factor of 20 / 25 keeps 80% of it, the cut the test expects from resistance.
        float afterArmor = 20 * (1 - Math.max(armor * 0.2F, Math.min(armor - 20 / (2 + toughness / 4), 20)) / 25);
        float before = golem.m_21223_();
        host.run("hurt 1 20");
        assertEquals(afterArmor * 20 / 25, before - golem.m_21223_(), 1e-4);
    }
}
