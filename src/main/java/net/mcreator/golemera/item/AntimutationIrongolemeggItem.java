/*
 * Spawn egg for GolemeraModEntities.ANTIMUTATION_IRONGOLEM; it passes no variant, so the default
 * of -1 applies.
 */
package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class AntimutationIrongolemeggItem extends GolemeggItem {
    public AntimutationIrongolemeggItem() {
        super(GolemeraModEntities.ANTIMUTATION_IRONGOLEM);
    }
}
