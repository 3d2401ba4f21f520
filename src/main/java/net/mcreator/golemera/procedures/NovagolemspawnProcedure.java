/*
 * Stores five random whole numbers in the entity's persistent data under "ray1", "ray2", "shoot1",
 * "shoot2" and "super", each drawn from its own fixed range.
 */
package net.mcreator.golemera.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class NovagolemspawnProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Both bounds are inclusive, so "ray1" and "ray2" can both be 300.
        entity.getPersistentData().m_128347_("ray1", Mth.m_216271_(RandomSource.m_216327_(), 150, 300));
        entity.getPersistentData().m_128347_("ray2", Mth.m_216271_(RandomSource.m_216327_(), 300, 400));
        entity.getPersistentData().m_128347_("shoot1", Mth.m_216271_(RandomSource.m_216327_(), 40, 60));
        entity.getPersistentData().m_128347_("shoot2", Mth.m_216271_(RandomSource.m_216327_(), 80, 100));
        entity.getPersistentData().m_128347_("super", Mth.m_216271_(RandomSource.m_216327_(), 400, 500));
    }
}
