/*
 * Spawn egg for GolemeraModEntities.GARGOYLE that sets variant 7 on each gargoyle it spawns.
 */
package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class GargoylenetheriteeggItem extends GolemeggItem {
    public GargoylenetheriteeggItem() {
        super(GolemeraModEntities.GARGOYLE, 7);
    }
}
