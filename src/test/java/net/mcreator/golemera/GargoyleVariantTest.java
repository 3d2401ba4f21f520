package net.mcreator.golemera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.mcreator.golemera.entity.GargoyleEntity;

import org.junit.jupiter.api.Test;

import standin.GameHost;

class GargoyleVariantTest {
    @Test
    void variantSetsTextureHealthAndFallsBackToStone() {
        GameHost host = GameHost.load();
        host.run("spawn golemera:gargoyle 0 64 0");
        GargoyleEntity gargoyle = (GargoyleEntity) host.entity("1");
        gargoyle.setVariant(2);
        assertEquals("gargoyle_obsidian", gargoyle.getTexture());
        assertEquals(300, gargoyle.m_21223_());
        gargoyle.setVariant(12);
        assertEquals(0, gargoyle.getVariant());
        assertEquals("gargoyle_stone", gargoyle.getTexture());
        gargoyle.setVariant(8);
        assertFalse(host.run("hurt 1 50").get(0).contains("health"));
    }
}
