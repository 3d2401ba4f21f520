/*
 * Spawn egg for GolemeraModEntities.ARMORGOLEM; the default variant -1 means no variant is set.
 */
package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class ArmorgolemeggItem extends GolemeggItem {
    public ArmorgolemeggItem() {
        super(GolemeraModEntities.ARMORGOLEM);
    }
}
