/*
 * Spawn egg for GolemeraModEntities.GARGOYLE that sets variant 8 on each gargoyle it spawns.
 */
package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class GargoylebedrockeggItem extends GolemeggItem {
    public GargoylebedrockeggItem() {
        super(GolemeraModEntities.GARGOYLE, 8);
    }
}
