/*
 * Spawn egg for GolemeraModEntities.GARGOYLE that sets variant 4 on each gargoyle it spawns.
 */
package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class GargoyleironeggItem extends GolemeggItem {
    public GargoyleironeggItem() {
        super(GolemeraModEntities.GARGOYLE, 4);
    }
}
