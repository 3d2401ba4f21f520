/*
 * Spawn egg for GolemeraModEntities.GARGOYLE that sets variant 0 on each gargoyle it spawns.
 */
package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class GargoylestoneeggItem extends GolemeggItem {
    public GargoylestoneeggItem() {
        super(GolemeraModEntities.GARGOYLE, 0);
    }
}
