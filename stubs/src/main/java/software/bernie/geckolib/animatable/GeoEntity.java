// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

/** A GeckoLib-animated entity; its animation clock is the entity's tick count. */
public interface GeoEntity extends GeoAnimatable {
    @Override
    default double getTick(Object entity) {
        return ((Entity) entity).f_19797_;
    }
}
