/*
 * Spawn egg for GolemeraModEntities.GARGOYLE that sets variant 1 on each gargoyle it spawns.
 */
package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class GargoylesandstoneeggItem extends GolemeggItem {
    public GargoylesandstoneeggItem() {
        super(GolemeraModEntities.GARGOYLE, 1);
    }
}
