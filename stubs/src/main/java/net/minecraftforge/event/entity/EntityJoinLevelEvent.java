// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EntityJoinLevelEvent extends EntityEvent {
    /**
     * The level is dropped here; Forge keeps it for getLevel.
     */
    public EntityJoinLevelEvent(Entity entity, Level level) {
        super(entity);
    }
}
