/*
 * Spawn egg for GolemeraModEntities.GARGOYLE that sets variant 2 on each gargoyle it spawns.
 */
package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class GargoyleobsidianeggItem extends GolemeggItem {
    public GargoyleobsidianeggItem() {
        super(GolemeraModEntities.GARGOYLE, 2);
    }
}
