/*
 * Renders entities through GameHost's render command and reads its text lines, one per entity. The
 * tests check that every golemera renderer puts out vertices and that lasers appear only from
 * their third tick. They also check that meteorite smoke depends on each meteorite's own motion,
 * and that the lightning render type appears only when a beam-using golem has a target.
 */
package net.mcreator.golemera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.golemera.entity.GargoyleEntity;
import net.mcreator.golemera.entity.MeteoriteEntity;
import net.mcreator.golemera.init.GolemeraModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.particles.ParticleTypes;

import org.junit.jupiter.api.Test;

import standin.GameHost;

class RenderTest {
    /** The entity types whose line in a render output shows vertices. */
    private static Set<String> drawn(List<String> render) {
        // Keeps lines of the form "#id type name: N vertices ..." where N starts with 1 to 9, so
        // zero-vertex lines drop out, and takes the second token, e.g. "golemera:laser".
        return render.stream().filter(l -> l.matches("#\\d+ \\S+ \\S+: [1-9]\\d* vertices .*")).map(l -> l.split(" ")[1]).collect(Collectors.toSet());
    }

    @Test
    void everyRendererDrawsItsEntity() {
        GameHost host = GameHost.load();
        List<String> types = Minecraft.m_91087_().m_91290_().getRenderers().keySet().stream().map(Object::toString).filter(t -> t.startsWith("golemera:")).toList();
        for (int i = 0; i < types.size(); i++) {
            // Lays the types out five to a row, five blocks apart, at y 80; i = 7 goes to x 10, z
            // 10 and spawns as #8.
            host.run("spawn " + types.get(i) + " " + i % 5 * 5 + " 80 " + (i / 5 * 5 + 5));
            if (types.get(i).contains("laser"))
                host.entity(String.valueOf(i + 1)).getPersistentData().m_128347_("maxlifetime", 100);
        }
        // The zombie spawns after the loop so that its id does not shift the i + 1 ids.
        host.run("spawn minecraft:zombie 10 64 12");
        // Lasers show vertices only once two ticks have run, so three ticks is enough.
        host.run("tick 3");
        List<String> render = host.run("render");
        assertEquals(21, types.size());
        assertTrue(drawn(render).containsAll(types), render.toString());
    }

    @Test
    void laserIsDrawnFromItsThirdTick() {
        GameHost host = GameHost.load();
        host.run("spawn golemera:laser 0 70 5");
        host.run("spawn golemera:novagolemlaser 0 70 -5");
        host.entity("1").getPersistentData().m_128347_("maxlifetime", 100);
        host.entity("2").getPersistentData().m_128347_("maxlifetime", 100);
        for (int tick = 0; tick < 3; tick++) {
            List<String> render = host.run("render");
            assertEquals(tick < 2 ? Set.of() : Set.of("golemera:laser", "golemera:novagolemlaser"), drawn(render), render.toString());
            host.run("tick");
        }
    }

    @Test
    void eachMeteoriteTrailsFromItsOwnLastPosition() {
        GameHost.load();
        Minecraft mc = Minecraft.m_91087_();
        List<MeteoriteEntity> meteorites = List.of(GolemeraModEntities.METEORITE.get().m_20615_(mc.f_91073_), GolemeraModEntities.METEORITE.get().m_20615_(mc.f_91073_));
        meteorites.get(1).m_6034_(10, 0, 0);
        // Two frames of two meteorites make four render calls; had the last position been shared,
        // the meteorite 10 blocks away would read as moving and add trail particles to the count.
        for (int frame = 0; frame < 2; frame++)
            for (MeteoriteEntity meteorite : meteorites)
                mc.m_91290_().m_114384_(meteorite, 0, 0, 0, 0, 1, new PoseStack(), new MultiBufferSource.BufferSource(), 15728880);
        // stationary: each frame makes only the 8 rising smoke particles, no trail's 7
        assertEquals(4 * 8, mc.f_91061_.spawnedCounts().get(String.valueOf(ParticleTypes.f_123777_)));
    }

    /** The golden gargoyle's beam (animation 4) and the exterminator's (animation 10) start only against a target. */
    private static String render(String golem, int ticks, boolean target) {
        GameHost host = GameHost.load();
        host.run("spawn golemera:" + golem + " 0 64 0");
        // A gargoyle is made GOLDEN, the variant whose beam is tested; the other golem instead
        // gets a persistent yc of 100.
        if (host.entity("1") instanceof GargoyleEntity gargoyle)
            gargoyle.setVariant(GargoyleEntity.GargoyleType.GOLDEN.getId());
        else
            host.entity("1").getPersistentData().m_128347_("yc", 100);
        if (target)
            host.run("spawn minecraft:zombie 8 64 0");
        host.run("tick " + ticks);
        return host.run("render").get(0);
    }

    @Test
    void lightningChainOnlyWithTarget() {
        String lightning = RenderType.m_110502_() + "=";
        for (boolean target : new boolean[] {true, false}) {
            // The exterminator is given 30 ticks where the gargoyle gets 2 before its beam is
            // looked for.
            assertEquals(target, render("gargoyle", 2, target).contains(lightning));
            assertEquals(target, render("exterminatorgolem", 30, target).contains(lightning));
        }
    }
}
