/*
 * Spawn egg for GolemeraModEntities.GARGOYLE that sets variant 6 on each gargoyle it spawns.
 */
package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class GargoyleendstoneeggItem extends GolemeggItem {
    public GargoyleendstoneeggItem() {
        super(GolemeraModEntities.GARGOYLE, 6);
    }
}
