// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.network;

public class PlayMessages {
    /** The spawn message a client builds a modded entity from. */
    public static class SpawnEntity {
        /**
         * Ignores the entity; Forge's message records the entity's spawn data.
         */
        public SpawnEntity(net.minecraft.world.entity.Entity entity) {}
    }
}
