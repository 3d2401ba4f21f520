/*
 * Checks how a gargoyle's variant number sets its texture and health, what an out-of-range number
 * does, and that the variant and the current health survive a save and load through a CompoundTag.
 */
package net.mcreator.golemera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.mcreator.golemera.entity.GargoyleEntity;
import net.minecraft.nbt.CompoundTag;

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
        // 12 is out of range, so the variant falls back to 0 and the stone texture.
        gargoyle.setVariant(12);
        assertEquals(0, gargoyle.getVariant());
        assertEquals("gargoyle_stone", gargoyle.getTexture());
        gargoyle.setVariant(8);
        // With variant 8, the first output line of a 50-point hurt must not mention health.
        assertFalse(host.run("hurt 1 50").get(0).contains("health"));
    }

    @Test
    void reloadKeepsVariantAndSavedHealth() {
        GameHost host = GameHost.load();
        host.run("spawn golemera:gargoyle 0 64 0");
        host.run("spawn golemera:gargoyle 5 64 0");
        GargoyleEntity saved = (GargoyleEntity) host.entity("1");
        saved.setVariant(2);
        saved.m_21153_(120);
        CompoundTag tag = new CompoundTag();
        saved.m_7380_(tag);
        GargoyleEntity loaded = (GargoyleEntity) host.entity("2");
        // The tag is read into a second spawned gargoyle that already has default state, so both
        // values asserted below must come from the tag.
        loaded.m_7378_(tag);
        assertEquals(2, loaded.getVariant());
        assertEquals(120, loaded.m_21223_());
    }
}
