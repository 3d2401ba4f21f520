/*
 * Spawn egg for GolemeraModEntities.GARGOYLE that sets variant 5 on each gargoyle it spawns.
 */
package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class GargoylenetherbrickeggItem extends GolemeggItem {
    public GargoylenetherbrickeggItem() {
        super(GolemeraModEntities.GARGOYLE, 5);
    }
}
